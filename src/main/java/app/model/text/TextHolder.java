/*
 * Holds one string given at construction; no setter changes it afterwards.
 */
package app.model.text;

public class TextHolder {
	private String value;

	public TextHolder(String str) {
		super();
		this.value = str;
	}

	public String getValue() {
		return value;
	}

}
