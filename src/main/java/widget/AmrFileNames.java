/*
 * Builds a file name by putting a slash before the given string and ".amr" after it.
 */
package widget;

public class AmrFileNames {
	public static String buildAmrFileName(String URL){
		String fileName = "/"+URL+".amr";
		return fileName;
	} 
}
