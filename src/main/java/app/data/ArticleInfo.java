package app.data;

/**
 * 文章对象
 * 
 */
public class ArticleInfo
{
	
	/**文章标题*/
	public String title ;
	/**文章图片*/
	public String imageUrl ;
	/**文章地址*/
	public String url ;
	/**文章简介*/
	public String content ;
}
