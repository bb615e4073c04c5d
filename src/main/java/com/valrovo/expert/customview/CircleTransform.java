package com.valrovo.expert.customview;

public class CircleTransform {
}
