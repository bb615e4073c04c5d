package com.zentarex.widget;

public class VoicePlayerView {
}
