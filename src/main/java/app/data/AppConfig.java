package app.data;

import app.rx.ApiUrls;

import com.sylevo.caibo.CaiboApp;

public class AppConfig {
	
	/** The AES key of the encrypted fields of every lottery-service packet. */
	public String key;
	/** Sent first in every lottery-service packet: the app's channel. */
	public String token;
	public String platform;
	public String cardPrefix;
	public String screenSize;
	public String appKey;
	public String suffix;
	public String version;
	
        
	private static AppConfig instance;
	/**
	 * Lazy and unsynchronized. The constructor is public, so other instances can exist beside this
	 * one.
	 */
	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}
	
	/**
	 * The client settings the request factories take.
	 */
	public static AppConfig getAppContext() {
		return getInstance();
	}

	public AppConfig() {
	    super();
		this.key = ApiUrls.aiKey;
		this.token = CaiboApp.getInstance().getChannel();
		this.platform = "android2";
		this.appKey = "400111112222255555";
		this.cardPrefix = "6225";
		this.suffix = "";
		this.screenSize = "320x480";
		this.version = "020000";
	}
	
	/**
	 * Only key is encoded, using the platform default charset.
	 */
	public byte[] toBytes() {
		return key.getBytes();
	}
}
