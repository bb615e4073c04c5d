package com.zentarex.common.data.json;

public class JsonList {
}
