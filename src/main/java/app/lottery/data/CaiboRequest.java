/*
 * Builds one server call chosen by an integer request type, sends it, and turns the text reply
 * into a result. The static factories fill the shared fields that a type reads. execute picks the
 * matching MobileClientApi call and passes it to sendRequest, and parseResponse switches on the
 * same type to parse the reply and report it through postResult or notifyResult. Types 97, 112 and
 * 386 can run in two stages: stage 1 uploads a picture through handleBytes and uploadBytes, the
 * reply is kept as the attachment, and stage 2 submits the content. Most types need a logged-in
 * account, and many fields carry different meanings from one type to another.
 */
package app.lottery.data;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.db.UpdateVersonInfo;
import com.sylevo.caibo.db.User;
import com.sylevo.caibo.service.CheckLatestService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.MobileClientApi;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;
import message.RequestQueue;
import network.HttpRequest;
import app.response.ActivityStatusResult;
import app.response.BonusResult;
import app.response.CodeMsgFlagResult;
import app.response.CodeMsgResult;
import app.response.WinnerCupResult;
import app.lottery.text.CardUtils;

/**
 * Each instance serves the one request type given to its constructor, and that type decides which
 * fields execute reads and how parseResponse reads the reply.
 */
public class CaiboRequest extends BaseTask
{
	/**
	 * Fields keep their defaults, with stage at 0 and the extra payloads at "", until a caller or
	 * a static factory sets the ones the type reads.
	 */
	public CaiboRequest(RequestQueue queue, int type)
	{
		super(queue, type) ;
	}

	/**
	 * Type 291 passes the phone and password to checkUpdate and reads the reply as
	 * UpdateVersonInfo; execute sends it without checking for a logged-in account.
	 */
	public static CaiboRequest ofPhonePassword(RequestQueue queue, String phone, String password)
	{
		CaiboRequest req = new CaiboRequest(queue, 291) ;
		req.phone = phone ;
		req.password = password ;
		return req ;
	}

	/**
	 * Type 103 looks up topics by the keyword kept in tweetText; like 291 and 365, it is sent even
	 * when no account is logged in.
	 */
	public static CaiboRequest ofKeyword(RequestQueue queue, String keyword)
	{
		CaiboRequest r = new CaiboRequest(queue, 103) ;
		r.tweetText = keyword ;
		return r ;
	}

	/**
	 * Builds an admin request (772 deletes a user's posts, 773 a post, 774 a comment, 775 looks the
	 * user up): the target id, the admin's name and password.
	 */
	public static CaiboRequest ofAdmin(RequestQueue queue, int type, String targetId, String adminName,
			String password)
	{
		CaiboRequest r = new CaiboRequest(queue, type) ;
		r.gameId = targetId ;
		r.issueNo = adminName ;
		r.betNumbers = password ;
		return r ;
	}

	/**
	 * Builds a type 50 (comment on a post) or 104 (reply to a comment) request. The flag is sent as
	 * 1 or 0.
	 */
	public static CaiboRequest ofComment(RequestQueue queue, int type, String targetId, String text,
			boolean flag)
	{
		CaiboRequest r = new CaiboRequest(queue, type) ;
		r.tweetText = targetId ;
		r.comment = text ;
		r.anonymous = flag ;
		return r ;
	}

	/**
	 * Builds a type 403 request, which shares a topic; the order id goes as the attachment.
	 */
	public static CaiboRequest ofShare(RequestQueue queue, String userId, String topicId, String text,
			String blogType, String orderId)
	{
		CaiboRequest r = new CaiboRequest(queue, 403) ;
		r.tweetId = userId ;
		r.tweetText = topicId ;
		r.comment = text ;
		r.replyId = blogType ;
		r.attachment = orderId ;
		return r ;
	}

	/**
	 * Builds a type 1794 request, which forwards a post: the tweet holds the text and the original
	 * id, commentSame goes as the origin flag and the order id as the attachment. 1794 uploads
	 * nothing, so it starts at stage 2, where its reply is read as the result.
	 */
	public static CaiboRequest ofForward(RequestQueue queue, Tweet tweet, String forwardId, int commentSame,
			String flag, String orderId)
	{
		CaiboRequest r = new CaiboRequest(queue, 1794) ;
		r.pendingTweet = tweet ;
		r.tweetText = forwardId ;
		r.originId = commentSame ;
		r.extraPayloadOne = flag ;
		r.attachment = orderId ;
		r.stage = 2 ;
		return r ;
	}

	/**
	 * Builds a type 386 request, which publishes a forecast. With a picture it starts at stage 1
	 * (upload first); without one it sends the topic at once.
	 */
	public static CaiboRequest ofPredict(RequestQueue queue, String targetId, String picture, String areaCode,
			String cityCode, String text, String content)
	{
		CaiboRequest r = new CaiboRequest(queue, 386) ;
		r.predictTargetId = targetId ;
		r.uploadedUrl = picture ;
		r.predictAreaCode = areaCode ;
		r.predictCityCode = cityCode ;
		r.comment = text ;
		r.predictContent = content ;
		r.stage = picture == null ? 2 : 1 ;
		return r ;
	}

	/**
	 * Builds a type 99 request, which sends a private letter: to whom, the text, the photo url and
	 * the sender and receiver names with their flag, for a letter addressed by name.
	 */
	public static CaiboRequest ofMail(RequestQueue queue, String toUserId, String text, String photo,
			String userName, String toUserName, String flag)
	{
		CaiboRequest r = new CaiboRequest(queue, 99) ;
		r.subject = toUserId ;
		r.comment = text ;
		r.content = photo ;
		r.cityCode = userName ;
		r.areaCode = toUserName ;
		r.phoneCode = flag ;
		return r ;
	}

	/**
	 * Builds a type 363 request, which saves the user's notice switches: each key of the 364
	 * answer with "1" or "0".
	 */
	public static CaiboRequest ofPushSet(RequestQueue queue, String userId, HashMap<String, String> switches)
	{
		CaiboRequest r = new CaiboRequest(queue, 363) ;
		r.tweetId = userId ;
		r.selectedPicks = switches ;
		return r ;
	}

	/**
	 * Holds a user id for 403, 363, 364, 366 and 367, and the topic id passed to 1793.
	 */
	public String tweetId ;
	/**
	 * Its meaning changes with the type: the keyword for 103, the target post for 50 and 104, the
	 * topic for 403, the forwarded id for 1794, the mail id for 290, and the reported item for
	 * 105.
	 */
	public String tweetText ;
	/**
	 * gameId and issueNo are read only by the admin types 772 to 775, as the target id and the
	 * admin name.
	 */
	public String gameId ;
	public String issueNo ;
	public String password ;
	public String nickname ;
	/**
	 * Read by 365, 366 and 367 as the user that the call acts on.
	 */
	public String targetId ;
	public String realName ;
	public String bankCardNo ;
	/**
	 * cityCode, areaCode and phoneCode are read only by type 99, as the sender name, the receiver
	 * name and their flag.
	 */
	String cityCode ;
	public String idCardNo ;
	public String replyId ;
	public String remark ;
	public String reason ;
	/**
	 * Sent by 1795 and by the activity types 816 to 820.
	 */
	public String mobile ;
	/**
	 * The id that 101 saves and 102 deletes.
	 */
	public String favoriteId ;
	public String comment ;
	public String tag ;
	private String serviceId ;
	String areaCode ;
	String phoneCode ;
	public String bonusTag ;
	/**
	 * minValue and maxValue are the range that type 819 passes to getPrizeWinner.
	 */
	public int minValue ;
	public int maxValue ;
	public String phone ;
	public String subject ;
	/**
	 * For type 99 this holds the photo url.
	 */
	private String content ;
	
	/**
	 * For 386 this holds the picture passed to the stage 1 upload; parseResponse then replaces it
	 * with the upload reply, which stage 2 sends.
	 */
	public String uploadedUrl ;
	public String topicId ;
	public String predictTargetId ;
	public String predictAreaCode ;
	public String predictCityCode ;
	public String predictContent ;
	/**
	 * Carries the admin password for 772 to 775.
	 */
	private String betNumbers ;
	/**
	 * The order id that 403, 97 and 1794 send as the attachment.
	 */
	private String attachment ;

	/**
	 * Origin flag sent by 97 and 1794; 1794 gets it from commentSame.
	 */
	int originId ;
	
	
	/**
	 * Switch values that 363 sends, keyed as in the 364 reply.
	 */
	HashMap<String, String> selectedPicks ;
	
	/**
	 * Picks one API call by type, then sends it only if one was built; when a type's precondition
	 * fails, req stays null and nothing is sent or reported.
	 */
	@Override
	public void execute()
	{
		HttpRequest req = null ;
		MobileClientApi api = MobileClientApi.getInstance() ;
		// Types 291, 365 and 103 are handled before the login check, so they need no account.
		if (getRequestType() == 291)
		{
			req = api.checkUpdate(phone, password) ;
		}
		
		else if (365 == getRequestType())
		{
			req = api.setUnionUserNickName(tweetId, nickname, targetId, remark, password, phone, reason, topicId) ;
		}
		
		else if (getRequestType() == 103)
		{
			req = api.getTopicListById(tweetText) ;
		}
		else
		{
			// 是登录状态或是请求类型是查询通知消息才请求接口
			if (CaiboApp.getInstance().getCurrentAccount() == null && getRequestType() != 257) { return ; }
			
			// A logged-in account supplies its userId; only type 257 can reach the fallback to the
			// unlogin id, because the check above stops every other type when no account is
			// present.
			String userId = null ;
			if (CaiboApp.getInstance().getCurrentAccount() != null)
			{
				userId = CaiboApp.getInstance().getCurrentAccount().userId ;
			}
			else
			{
				userId = CaiboApp.getInstance().getUnloginId() ;
			}
			// Without an id, no request is sent and no result is posted, so the caller receives
			// nothing for this type.
			if (userId == null) { return ; }
			
			switch (getRequestType())
			{
				case 1793:
				{
					// The reply is a JSON array, and parseResponse posts only the first parsed
					// item.
					req = api.getTopicStat(tweetId, tweetText) ;
					break ;
				}
				
				case 403:
				{
					req = api.sendTopicMessageToMq(tweetId, tweetText, comment, replyId, attachment) ;
					break ;
				}
				
				case 772:
				{
					// 772 to 775 pass the target id, admin name and password in the same order to
					// different admin calls.
					req = api.delBlogBySysMan(gameId, issueNo, betNumbers) ;
					break ;
				}
				
				case 773:
				{
					req = api.delTopicBySysMan(gameId, issueNo, betNumbers) ;
					break ;
				}
				
				case 774:
				{
					req = api.delCommentBySysMan(gameId, issueNo, betNumbers) ;
					break ;
				}
				
				case 775:
				{
					req = api.getUserInfo(gameId, issueNo, betNumbers) ;
					break ;
				}
				
				case 99:
				{
					req = api.setFeedBackInfo(userId, subject, comment, content, cityCode, areaCode,
							phoneCode) ;
					break ;
				}
				
				case 386:
				{
					// Stage 1 sends only the picture; stage 0 matches neither branch, so no
					// request is sent.
					if (this.stage == 1)
					{
						req = api.uploadGroupPic(uploadedUrl) ;
					}
					else if (this.stage == 2)
					{
						// A forecast without a picture reaches stage 2 directly, so its url goes
						// as "" rather than null.
						if (uploadedUrl == null)
						{
							uploadedUrl = "" ;
						}
						req = api.sendPredictTopic(userId, predictTargetId, uploadedUrl, predictAreaCode,
								predictCityCode, comment, predictContent) ;
					}
					
					break ;
				}
				
				case 1795:
				{
					// The reply is read together with 403's: any non-null code is posted as
					// success.
					req = api.queryUnionshareBlogStatus(replyId, mobile) ;
					break ;
				}
				case 407:
				{
					req = api.inviteFriend(userId, realName, bankCardNo, idCardNo) ;
					break ;
				}
				case 788:
				{
					// Uses the same upload call as the stage 1 of 386, but handleBytes does not
					// route 788 to uploadBytes; its raw reply is posted as-is.
					req = api.uploadGroupPic(uploadedUrl) ;
					break ;
				}
				case 51:
				{
					req = api.listYtThemes() ;
					break ;
				}
				case 1794:
				{
					// 1794 ignores stage and needs a pending tweet; its tweet type comes from the
					// tweetType field, which defaults to 0.
					if (this.pendingTweet != null)
					{
						this.pendingTweet.mTweetType = tweetType ;
						req = api.saveYtTopicWithOrder(userId, tweetText, pendingTweet.mContent,
								pendingTweet.mTweetType, pendingTweet.mAttach,
								pendingTweet.mOrignalId, originId, extraPayloadOne,
								extraPayloadTwo, extraPayloadThree, attachment) ;
					}
					break ;
				}
				case 97:
				{
					// 97 and 112 follow the same two-stage order: stage 1 uploads mAttach, and
					// after the reply replaces mAttach, stage 2 sends the text.
					if (this.pendingTweet != null)
					{
						if (this.stage == 1)
						{
							req = api.uploadGroupPic(pendingTweet.mAttach) ;
						}
						else if (this.stage == 2)
						{
							// The tweet type is derived from the attachment: 1 when an uploaded
							// picture url exists, and 0 for text only.
							if (this.pendingTweet.mAttach != null)
							{
								this.pendingTweet.mTweetType = 1 ;
							}
							else
							{
								this.pendingTweet.mTweetType = 0 ;
							}
							req = api.saveYtTopic(userId, tweetText, pendingTweet.mContent,
									pendingTweet.mTweetType, pendingTweet.mAttach,
									pendingTweet.mOrignalId, originId, replyId, attachment) ;
						}
					}
					break ;
				}
				case 112:
				{
					if (this.pendingTweet != null)
					{
						if (this.stage == 1)
						{
							req = api.uploadGroupPic(pendingTweet.mAttach) ;
						}
						else if (this.stage == 2)
						{
							if (this.pendingTweet.mAttach != null)
							{
								this.pendingTweet.mTweetType = 1 ;
							}
							else
							{
								this.pendingTweet.mTweetType = 0 ;
							}
							// Unlike 97, this call sends no topic id, origin or attachment, only
							// the content, type and picture.
							req = api.sendQaTopic(userId, pendingTweet.mContent,
									pendingTweet.mTweetType, pendingTweet.mAttach) ;
						}
					}
					break ;
				}
				case 50:
				{
					// The server takes anonymity as 1 or 0; 104 does the same inline.
					int anonymity_flag = 0 ;
					if (anonymous)
					{
						anonymity_flag = 1 ;
					}
					req = api.saveYtComment(userId, tweetText, comment, anonymity_flag) ;
					break ;
				}
				case 104:
				{
					req = api.saveYtReply(userId, tweetText, comment, anonymous ? 1 : 0) ;
					break ;
				}
				
				case 101:
					// The reply to 101 is plain text rather than JSON; see parseResponse.
					req = api.saveFavorite(userId, favoriteId) ;
					break ;
				case 102:
					req = api.deleteUserTopic(userId, favoriteId) ;
					break ;
				case 105:
					req = api.reportContent(userId, tag, comment, tweetText) ;
					break ;
				case 257:
				{
					// The only type that runs without a login, using the unlogin id.
					req = api.checkNewMsg(userId) ;
					break ;
				}
				case 290:
				{
					req = api.deleteUsersMailById(userId, tweetText) ;
					break ;
				}
				case 363:
					// The reply is read as succ or failure; the switch map comes from ofPushSet.
					req = api.queryLottoPushset(tweetId, selectedPicks) ;
					break ;
				case 364:
					req = api.getLottoPushset(tweetId) ;
					break ;
				
				case 366:
				{
					req = api.setSysBlogForUnionUser(tweetId, targetId, reason) ;
					break ;
				}
				case 367:
				{
					req = api.getSysBlogForUnionUser(tweetId, targetId) ;
					break ;
				}
				
				case 816:
				{
					req = api.signUpFlagActive(mobile) ;
					break ;
				}
				case 817:
				{
					req = api.getFlagItem(mobile) ;
					break ;
				}
				case 818:
				{
					req = api.getBonusByFlag(mobile, bonusTag) ;
					break ;
				}
				case 819:
				{
					req = api.getPrizeWinner(minValue, maxValue) ;
					break ;
				}
				case 820:
				{
					req = api.getSignUpStatus(mobile) ;
					break ;
				}
			}
		}
		// Here req is null for types with no case (the default), for a missing pending tweet, or
		// for a stage that matches no branch.
		if (req != null)
		{
			sendRequest(req) ;
		}
	}

	/**
	 * Sent only by type 1794; they start as "" so that call never gets null for them unless they
	 * are reassigned.
	 */
	String extraPayloadOne = "" ;
	String extraPayloadTwo = "" ;
	String extraPayloadThree = "" ;

	// 1: upload the attachment first, 2: submit the content
	int stage = 0 ;
	
	/**
	 * Read by 50 and 104 and sent as 1 or 0.
	 */
	boolean anonymous ;
	/**
	 * Content and attachment for 97, 112 and 1794; stage 1's reply is written into mAttach before
	 * stage 2 uses it.
	 */
	Tweet pendingTweet = null ;
	
	/**
	 * Copied into the pending tweet's type only by 1794; 97 and 112 derive the type from the
	 * attachment instead.
	 */
	byte tweetType = 0 ;

	/**
	 * In stage 1 of 97, 112 and 386, the incoming data is handed to uploadBytes instead of the
	 * default handling; every other case goes to the superclass.
	 */
	@Override
	public void handleBytes(byte[] data)
	{
		if (getRequestType() == 97 && stage == 1)
		{
			uploadBytes(data) ;
		}
		else if (getRequestType() == 112 && stage == 1)
		{
			uploadBytes(data) ;
		}
		else if (getRequestType() == 386 && stage == 1)
		{
			uploadBytes(data) ;
		}
		else
		{
			super.handleBytes(data) ;
		}
	}
	
	/**
	 * Reports a result tagged with this request's type and code -1; the 386 failure path uses it.
	 */
	@Override
	public void reportResult(int status, Object response)
	{
		notifyResult(status, getRequestType(), -1, response) ;
	}
	
	/**
	 * Errors are only printed, and no result is posted from here.
	 */
	@Override
	public void onError(Exception exception)
	{
		exception.printStackTrace() ;
	}
	


	/**
	 * Reads the reply by type, with status 0 for success and -1 for failure, the type, a code that
	 * is usually -1, and a payload; several branches only log parse exceptions and post nothing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void parseResponse(String xml)
	{
		switch (getRequestType())
		{
			case 291:
			{
				try
				{
					// A reply that fails to parse is only logged, and no result is posted for 291.
					JsonObject2 jsonObejct = new JsonObject2(xml) ;
					UpdateVersonInfo info = UpdateVersonInfo.parseUpdateVersonInfo(jsonObejct) ;
					postResult(0, getRequestType(), -1, info) ;
				}
				catch (Exception ce)
				{
					ce.printStackTrace() ;
				}
				break ;
			}
			
			case 365:
			{
				try
				{
					User user ;
					int code = -1 ;
					JsonObject2 jo = new JsonObject2(xml) ;
					code = Integer.valueOf(jo.optString("code")) ;
					String token = jo.optString("accesstoken", "") ;
					// The token is saved only when code is 0, as "" when missing. A non-numeric
					// code throws NumberFormatException, which this catch does not cover.
					if (code == 0)
					{
						CaiboApp.getInstance().saveUserPassword(token) ;
						user = User.parseUser(jo) ;
						postResult(0, getRequestType(), code, user) ;
					}
					else
					{
						String msg = jo.optString("msg") ;
						postResult(0, getRequestType(), code, msg) ;
					}
				}
				catch (JsonException e)
				{
					e.printStackTrace() ;
					// A malformed 365 reply is reported as failure with code 2 and a fixed
					// message.
					postResult(-1, getRequestType(), 2, "设置昵称失败") ;
				}
				break ;
			}
			
			case 50:
			case 99:
			case 290:
			case 102:
			case 104:
			case 105:
			{
				try
				{
					JsonObject2 jsonObj = new JsonObject2(xml) ;
					// getString throws when result is missing, and the catch then reports failure;
					// a result of "succ" or "error" is posted as success, so the caller must split
					// the text, as in "error:" when there is no message.
					String code = jsonObj.getString("result") ;
					String msg = jsonObj.optString("message", "") ;
					if (code.equals("succ") || code.equals("error"))
					{
						postResult(0, getRequestType(), -1, code + ":" + msg) ;
					}
					else
					{
						notifyResult(-1, getRequestType(), -1, null) ;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace() ;
					notifyResult(-1, getRequestType(), -1, null) ;
				}
				
				break ;
			}
			
			case 407:
			{
				// 邀请
				String code = null ;
				try
				{
					JsonObject2 jsonObj = new JsonObject2(xml) ;
					// Only code "1" counts as success and posts "1"; a missing code throws and is
					// only logged.
					code = jsonObj.getString("code") ;
					if (code.equals("1"))// 成功
					{
						postResult(0, getRequestType(), -1, code) ;
					}
					else
					{
						notifyResult(-1, getRequestType(), -1, null) ;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace() ;
				}
				break ;
			}
			case 366:
			case 367:
			{
				try
				{
					JsonObject2 jsonObj = new JsonObject2(xml) ;
					// The code is posted as success whatever its value; a malformed reply returns
					// without any result.
					String code = jsonObj.optString("code") ;
					postResult(0, getRequestType(), -1, code) ;
				}
				catch (JsonException e)
				{
					return ;
				}
				break ;
			}
			
			case 788:
			{
				postResult(0, getRequestType(), -1, xml) ;
				break ;
			}
			
			case 97:
			case 112:
			case 1794:
			{
				// 1794 starts at stage 2, so for it only the submit branch runs.
				if (this.pendingTweet != null)
				{
					if (this.stage == 1)// 第一步是上传图片
					{
						// The upload reply becomes the attachment url, and stage has to be 2
						// before restartStage, so any later execute takes the submit branch
						// instead of uploading again.
						pendingTweet.mAttach = xml ;
						stage = 2 ;
						restartStage() ;
						
					}
					else if (this.stage == 2)
					{
						try
						{
							JsonObject2 jsonObject2 = new JsonObject2(xml) ;
							String result = jsonObject2.getString("result") ;
							if (result.equals("succ"))// 成功
							{
								postResult(0, getRequestType(), -1, null) ;
							}
							else
							// 失败
							{
								notifyResult(-1, getRequestType(), -1, null) ;
							}
						}
						catch (Exception e)
						{
							e.printStackTrace() ;
						}
					}
				}
				break ;
			}
			case 386:
			{
				if (this.stage == 1)// 第一步是上传图片
				{
					uploadedUrl = xml ;
					stage = 2 ;
					restartStage() ;
				}
				else if (this.stage == 2)
				{
					try
					{
						// Only code "0" counts as success, and the code is posted as the payload.
						String code = new JsonObject2(xml).optString("code", null) ;
						if (code.equals("0"))
						{
							postResult(0, getRequestType(), -1, code) ;
						}
						else
						{
							reportResult(-1, null) ;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace() ;
					}
				}
				break ;
			}
			case 772:
			case 773:
			case 774:
			{
				try
				{
					JsonObject2 jsonObj = new JsonObject2(xml) ;
					String code = jsonObj.optString("code", null) ;
					String message = jsonObj.optString("msg", null) ;
					// "1".equals tolerates a missing code; failure still carries the server
					// message, which may be null.
					if ("1".equals(code))// 成功
					{
						postResult(0, getRequestType(), -1, message) ;
					}
					else
					{
						notifyResult(-1, getRequestType(), -1, message) ;
					}
				}
				catch (JsonException e)
				{
					e.printStackTrace() ;
				}
				break ;
			}
			case 775:
			{
				try
				{
					JsonObject2 jsonObj = new JsonObject2(xml) ;
					String code = jsonObj.optString("code", null) ;
					String userid = jsonObj.optString("user_name", null) ;// 返回用户名
					String usernikeName = jsonObj.optString("nick_name", null) ;
					String date_create = jsonObj.optString("date_created", null) ;
					String fees = jsonObj.optString("fee", null) ;
					String source = jsonObj.optString("Register_source", null) ;
					// The list always has five entries in this order: user name, nick name,
					// creation date, fee and source; missing keys can leave null entries.
					ArrayList<String> list1 = new ArrayList<String>() ;
					list1.add(userid) ;
					list1.add(usernikeName) ;
					list1.add(date_create) ;
					list1.add(fees) ;
					list1.add(source) ;
					if ("1".equals(code))// 成功
					{
						postResult(0, getRequestType(), -1, list1) ;
					}
					else
					{
						notifyResult(-1, getRequestType(), -1, null) ;
					}
				}
				catch (JsonException e)
				{
					e.printStackTrace() ;
				}
				break ;
			}
			case 1793:
			{
				Tweet[] tweets ;
				try
				{
					// Every element is parsed, but only the first is posted; an empty array throws
					// inside the try and is only logged.
					JsonArray array2 = new JsonArray(xml) ;
					int len = array2.length() ;
					tweets = new Tweet[len] ;
					for (int i = 0 ; i < len ; i++)
					{
						JsonObject2 jsonObject = (JsonObject2) array2.get(i) ;
						tweets[i] = Tweet.parseTweetNum(jsonObject) ;
					}
					postResult(0, getRequestType(), -1, tweets[0]) ;
				}
				catch (Exception e)
				{
					e.printStackTrace() ;
					break ;
				}
				break ;
			}
			case 257:
			{
				try
				{
					Map<String, Object> map = new HashMap<String, Object>() ;
					// The arrays have 41 slots, and only the indexes filled below are set; the
					// rest stay 0 or null, so readers have to use these same index positions.
					int[] xiaoxishuValues = new int[41] ;
					String[] xiaoxiStrings = new String[41] ;
					JsonObject2 jsonData = new JsonObject2(xml) ;
					// getInt throws on a missing key, so a reply without any one of these counts
					// fails the whole 257 result with status -1.
					xiaoxishuValues[3] = jsonData.getInt("gfzz") ;
					xiaoxishuValues[5] = jsonData.getInt("atme") ;
					xiaoxishuValues[6] = jsonData.getInt("pl") ;
					xiaoxishuValues[7] = jsonData.getInt("sx") ;
					xiaoxishuValues[8] = jsonData.getInt("gzrft") ;
					xiaoxishuValues[9] = jsonData.getInt("gz") ;
					xiaoxishuValues[18] = jsonData.getInt("tx") ;
					xiaoxishuValues[19] = jsonData.getInt("zj") ;
					xiaoxishuValues[20] = jsonData.getInt("ssqkj") ;
					xiaoxishuValues[21] = jsonData.getInt("sdkj") ;
					xiaoxishuValues[22] = jsonData.getInt("qlckj") ;
					xiaoxishuValues[23] = jsonData.getInt("qxckj") ;
					xiaoxishuValues[24] = jsonData.getInt("dltkj") ;
					xiaoxishuValues[25] = jsonData.getInt("pskj") ;
					xiaoxishuValues[26] = jsonData.getInt("eekj") ;
					xiaoxishuValues[27] = jsonData.getInt("zckj") ;
					xiaoxishuValues[28] = jsonData.getInt("xtxx") ;
					xiaoxishuValues[31] = jsonData.getInt("news") ;
					xiaoxishuValues[33] = jsonData.getInt("kfsx") ;
					
					xiaoxiStrings[20] = jsonData.optString("ssqkjinfo") ;
					xiaoxiStrings[21] = jsonData.optString("sdkjinfo") ;
					xiaoxiStrings[22] = jsonData.optString("qlckjinfo") ;
					xiaoxiStrings[23] = jsonData.optString("qxckjinfo") ;
					xiaoxiStrings[24] = jsonData.optString("dltkjinfo") ;
					xiaoxiStrings[25] = jsonData.optString("pskjinfo") ;
					xiaoxiStrings[26] = jsonData.optString("eekjinfo") ;
					xiaoxiStrings[27] = jsonData.optString("zckjinfo") ;
					xiaoxiStrings[28] = jsonData.optString("xtxxinfo") ;
					xiaoxiStrings[31] = jsonData.optString("newsinfo") ;
					String hongbao = "" ;
					if (jsonData.has("hongbaoMsg") && jsonData.optString("hongbaoMsg") != null)
					{
						hongbao = jsonData.optString("hongbaoMsg", "") ;
						
						// hongbaoMsg holds a JSON object as a string; if it does not parse, the
						// whole 257 result fails, and an absent function object parses as "{}".
						JsonObject2 jsonData2 = new JsonObject2(hongbao) ;
						JsonObject2 jsonDataFunction = new JsonObject2(
								jsonData2.optString("function", "{}")) ;
						String buttonArea = CardUtils.nullToText(jsonData2.optString("buttonInfo", "")) ;
						String topicId = CardUtils.nullToText(jsonDataFunction.optString("topicID", "")) ;
						String lotteryId = CardUtils.nullToText(jsonDataFunction
								.optString("lotteryID", "")) ;
						String opera = CardUtils.nullToText(jsonDataFunction.optString("returnType", "")) ;
						// award&showtype&button&returnType&topic&lottery
						hongbao = jsonData2.optString("awardInfo", "") + "&" + jsonData2.optString("showtype", "")
								+ "&" + buttonArea + "&" + opera + "&" + topicId + "&" + lotteryId ;
					}
					xiaoxiStrings[34] = hongbao ;
					xiaoxiStrings[35] = jsonData.optString("aYuanMsg") ;
					xiaoxiStrings[36] = jsonData.optString("aYuanID") ;
					xiaoxiStrings[37] = jsonData.optString("zhb") ;
					
					xiaoxiStrings[38] = jsonData.optString("zjtjHbMessage") ;

					xiaoxiStrings[39] = jsonData.optString("zjfa") ;
					xiaoxiStrings[40] = jsonData.optString("zjtjfaMsg") ;
					
					ArrayList<String> commonMsg = new ArrayList<String>() ;
					// Collects the content of each commonMsg entry, in order, and skips entries
					// whose content is null.
					if (jsonData.has("commonMsg") && jsonData.optString("commonMsg") != null)
					{
						JsonArray tmpArray = jsonData.optJsonArray("commonMsg") ;
						if (tmpArray != null)
						{
							for (int i = 0 ; i < tmpArray.length() ; i++)
							{
								JsonObject2 tmp = tmpArray.getJsonObject(i) ;
								if (tmp.optString("content") != null)
								{
									commonMsg.add(tmp.optString("content")) ;
								}
							}
						}
					}
					
					// The three entries are keyed by the CheckLatestService constants, so a reader
					// of the map has to use the same keys.
					map.put(CheckLatestService.KEY_COMMON_MESSAGES, commonMsg) ;
					
					map.put(CheckLatestService.KEY_MESSAGE_COUNTS, xiaoxishuValues) ;
					map.put(CheckLatestService.KEY_MESSAGE_TEXTS, xiaoxiStrings) ;
					this.postResult(0, this.getRequestType(), -1, map) ;
				}
				catch (Exception e)
				{
					e.printStackTrace() ;
					this.postResult(-1, this.getRequestType(), -1, null) ;
				}
				break ;
			}
			case 403:
			case 1795:
			{
				try
				{
					JsonObject2 jsonObj = new JsonObject2(xml) ;
					String code = jsonObj.optString("code", null) ;
					if (code != null)
					{
						postResult(0, getRequestType(), -1, code) ;
					}
					else
					{
						// This failure is reported with getRequestType() and no payload.
						notifyResult(-1, getRequestType(), -1, null) ;
					}
				}
				catch (JsonException e)
				{
					e.printStackTrace() ;
				}
				
				break ;
			}
			case 363:
			{
				try
				{
					JsonObject2 jObject2 = new JsonObject2(xml) ;
					// Only an exact "succ" result counts as success, and no payload is posted.
					String result = jObject2.stringValue("result") ;
					
					if ("succ".equals(result))
					{
						postResult(0, getRequestType(), -1, null) ;
					}
					else
					{
						notifyResult(-1, getRequestType(), -1, null) ;
					}
				}
				catch (JsonException e)
				{
					e.printStackTrace() ;
				}
				
				break ;
			}
			
			case 364:
			{
				try
				{
					JsonObject2 jObject2 = new JsonObject2(xml) ;
					HashMap<String, Object> map = new HashMap<String, Object>() ;
					// Each switch is true only when the value is exactly "1"; a missing or any
					// other value gives false, and the result holds these eleven keys.
					map.put("zj", "1".equals(jObject2.optString("zj"))) ;
					map.put("ssqkj", "1".equals(jObject2.optString("ssqkj"))) ;
					map.put("sdkj", "1".equals(jObject2.optString("sdkj"))) ;
					map.put("qlckj", "1".equals(jObject2.optString("qlckj"))) ;
					map.put("qxckj", "1".equals(jObject2.optString("qxckj"))) ;
					map.put("dltkj", "1".equals(jObject2.optString("dltkj"))) ;
					map.put("pskj", "1".equals(jObject2.optString("pskj"))) ;
					map.put("eekj", "1".equals(jObject2.optString("eekj"))) ;
					map.put("zckj", "1".equals(jObject2.optString("zckj"))) ;
					map.put("lcbqckj", "1".equals(jObject2.optString("lcbqckj"))) ;
					map.put("scjqkj", "1".equals(jObject2.optString("scjqkj"))) ;
					postResult(0, getRequestType(), -1, map) ;
				}
				catch (JsonException e)
				{
					e.printStackTrace() ;
				}
				break ;
			}
			
			case 817:
			{
				// The activity types 816 to 820 all treat state 2 as success and post the parsed
				// object; any other state posts status -1 with no payload.
				CodeMsgFlagResult result = CodeMsgFlagResult.parse(xml) ;
				if (result.state == 2)
				{
					postResult(0, getRequestType(), -1, result) ;
				}
				else
				{
					postResult(-1, getRequestType(), -1, null) ;
				}
				break ;
			}
			case 820:
			{
				ActivityStatusResult result = ActivityStatusResult.parse(xml) ;
				if (result.state == 2)
				{
					postResult(0, getRequestType(), -1, result) ;
				}
				else
				{
					postResult(-1, getRequestType(), -1, null) ;
				}
				break ;
			}
			case 818:
			{
				BonusResult result = BonusResult.parse(xml) ;
				if (result.state == 2)
				{
					postResult(0, getRequestType(), -1, result) ;
				}
				else
				{
					postResult(-1, getRequestType(), -1, null) ;
				}
				break ;
			}
			case 819:
			{
				WinnerCupResult result = WinnerCupResult.parse(xml) ;
				if (result.state == 2)
				{
					postResult(0, getRequestType(), -1, result) ;
				}
				else
				{
					postResult(-1, getRequestType(), -1, null) ;
				}
				break ;
			}
			case 816:
			{
				CodeMsgResult result = CodeMsgResult.parse(xml) ;
				if (result.state == 2)
				{
					postResult(0, getRequestType(), -1, result) ;
				}
				else
				{
					postResult(-1, getRequestType(), -1, null) ;
				}
				break ;
			}
			
			case 101:
			{
				// The plain-text reply is compared without regard to case, so "SUCC" or "Succ"
				// also succeed.
				if (xml.toLowerCase().equals("succ"))
				{
					postResult(0, getRequestType(), -1, null) ;
				}
				else
				{
					notifyResult(-1, getRequestType(), -1, null) ;
				}
				break ;
			}
			
			case 103:
			{
				try
				{
					// An empty list is posted with the separate status 26369 and no payload.
					if (xml.equals("[]"))
					{
						postResult(26369, getRequestType(), -1, null) ;
						return ;
					}
					else
					{
						JsonArray array2 = new JsonArray(xml) ;
						int len = array2.length() ;
						Tweet[] twEveryTweet = new Tweet[len] ;
						
						ArrayList<Object> discuss = new ArrayList<Object>() ;
						for (int i = 0 ; i < len ; i++)
						{
							JsonObject2 jsonObject = (JsonObject2) array2.get(i) ;
							// A parse that yields one element is taken as a lone Tweet; longer
							// results leave that slot null.
							discuss = Tweet.parseTweetAndComment(jsonObject) ;
							if (discuss.size() == 1)
							{
								twEveryTweet[i] = (Tweet) discuss.get(0) ;
							}
						}
						
						// When the first element is not a single Tweet, the parse of that first
						// element is posted instead.
						if (twEveryTweet[0] == null)
						{
							this.postResult(0, getRequestType(), -1,
									Tweet.parseTweetAndComment((JsonObject2) array2.get(0))) ;
						}
						else
						{// 此处在判断时只判断第一条是否为发表的那条微博，防止分页情况下数组中有一条数据，又不是该发表的微博
							this.postResult(0, getRequestType(), -1, twEveryTweet[0]) ;
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace() ;
					break ;
				}
				break ;
			}
			
			// Types with no case here, such as 51, post no result.
			default:
			{
				return ;
			}
		}
	}
}
