package com.zentarex.common.util.json;

public class JsonWrapper {
}
