/*
 * Holds a user's level, official value and vip_img as Strings, set by the constructor and
 * changeable through setters, and renders itself as JSON in toString.
 */
package com.sylevo.cp365.caibodata;

import com.google.gson.Gson;

public class UserLevelInfo {
	private String user_level;
	private String official;
	private String vip_img;

	public UserLevelInfo(String level, String official, String vip_img) {
		this.user_level = level;
		this.official = official;
		this.vip_img = vip_img;
	}

	public String getOfficial() {
		return official;
	}

	public String getUserLevel() {
		return user_level;
	}

	public String getVip_img() {
		return vip_img;
	}

	public void setOfficial(String official) {
		this.official = official;
	}

	public void setUserLevel(String user_level) {
		this.user_level = user_level;
	}

	public void setVip_img(String vip_img) {
		this.vip_img = vip_img;
	}

	@Override
	public String toString() {
		// A new Gson is built on every call. Its output uses the field names, so the key is
		// user_level even though the accessors say UserLevel.
		return new Gson().toJson(this);
	}
}
