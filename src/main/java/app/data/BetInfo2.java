/*
 * Adds three package-private strings, set only through setters, to what MatchTimeInfo holds.
 */
package app.data;

import com.sylevo.caipiao.data.MatchTimeInfo;

public class BetInfo2 extends MatchTimeInfo {
	String code;
	String note;
	String title;
	public void setCode(String code) {this.code = code;}
	public void setNote(String note) {this.note = note;}
	public void setTitle(String title) {this.title = title;}


}
