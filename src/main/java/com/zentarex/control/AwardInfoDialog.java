package com.zentarex.control;

public class AwardInfoDialog {
}
