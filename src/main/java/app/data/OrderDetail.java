/*
 * Adds public name, price, count, total and remark strings, each with a setter, to what
 * MatchTimeInfo holds. Amounts are kept as text.
 */
package app.data;

import com.sylevo.caipiao.data.MatchTimeInfo;

public class OrderDetail extends MatchTimeInfo {
	public String name;
	public String price;
	public String count;
	public String total;
	public String remark;
	public void setTotal(String total) {this.total = total;}
	public void setRemark(String remark) {this.remark = remark;}
	public void setName(String name) {this.name = name;}
	public void setCount(String count) {this.count = count;}
	public void setPrice(String price) {this.price = price;}

}
