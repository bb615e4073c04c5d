package com.zentarex.widget;

public class SavePlanWidget {
}
