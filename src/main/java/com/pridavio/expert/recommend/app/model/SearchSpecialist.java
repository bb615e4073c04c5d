package com.pridavio.expert.recommend.app.model;

public class SearchSpecialist {
}
