package com.dorbevo.data.entity;

public class EventDataProperty {
}
