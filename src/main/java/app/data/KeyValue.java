/*
 * Pairs a key string with a value string, both public and mutable.
 */
package app.data;

public class KeyValue {
	public KeyValue(String key,String value){
		this.key = key;
		this.value = value;
	}
    public String key;
    public String value;
}
