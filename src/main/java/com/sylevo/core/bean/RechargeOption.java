package com.sylevo.core.bean;

/**
 * One option of a recharge way.
 */
public class RechargeOption {
}
