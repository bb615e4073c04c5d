package com.pridavio.expert.recommend.app.network;

public class ServiceRequest {
}
