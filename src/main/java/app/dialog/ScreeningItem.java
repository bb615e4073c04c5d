/*
 * Holds one filter entry: its display name, the type and subType that decide ScreeningAdapter's
 * selection rule, and a count shown for some groups. checked is the live state that taps change.
 * initialChecked is the committed copy, which the dialog writes on OK and restores from on
 * dismissal. The constructor starts both with the same value.
 */
package app.dialog;

import java.io.Serializable;

import message.EventListener;

public class ScreeningItem implements Serializable {
	private String name;
	/**
	 * Boxed, so setChecked(null) is accepted, but the callers' if (isChecked()) checks would then
	 * throw on unboxing.
	 */
	private Boolean checked;
	private Boolean initialChecked;
	private int type;
	private int subType;
	private Object tag;
	public EventListener listener;
	public int count;

	public ScreeningItem(String name, boolean checked, int type, int subType) {
		super();
		setName(name);
		setChecked(checked);
		setType(type);
		setSubType(subType);

		if (this.isChecked()) {
			setInitialChecked(true);
		} else {
			setInitialChecked(false);
		}

	}

	public ScreeningItem(String name, boolean checked, int type, int subType,
			Object tag) {
		this(name, checked, type, subType);
		setTag(tag);
	}

	public Boolean isChecked() {
		return checked;
	}

	public String getName() {
		return name;
	}

	public int getSubType() {
		return subType;
	}

	public int getType() {
		return type;
	}

	public Boolean getInitialChecked() {
		return initialChecked;
	}

	public Object getTag() {
		return tag;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setChecked(Boolean checked) {
		this.checked = checked;
	}

	public void setInitialChecked(Boolean initialChecked) {
		this.initialChecked = initialChecked;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

}
