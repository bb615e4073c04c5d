package com.zentarex.control;

public class MyEditImageView {
}
