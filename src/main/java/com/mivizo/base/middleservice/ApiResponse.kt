package com.mivizo.base.middleservice

class ApiResponse<T>
