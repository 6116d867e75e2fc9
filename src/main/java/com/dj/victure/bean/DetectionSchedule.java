package com.dj.victure.bean;

public class DetectionSchedule {
}
