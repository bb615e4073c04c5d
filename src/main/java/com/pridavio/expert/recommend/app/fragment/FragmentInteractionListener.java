package com.pridavio.expert.recommend.app.fragment;

public interface FragmentInteractionListener {
}
