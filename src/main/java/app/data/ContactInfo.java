/*
 * Adds a name, phone and address, package-private and set only through setters, to MatchTimeInfo.
 */
package app.data;

import com.sylevo.caipiao.data.MatchTimeInfo;

public class ContactInfo extends MatchTimeInfo {
	String name;
	String phone;
	String address;
	public void setPhone(String phone) {this.phone = phone;}
	public void setAddress(String address) {this.address = address;}
	public void setName(String name) {this.name = name;}

}
