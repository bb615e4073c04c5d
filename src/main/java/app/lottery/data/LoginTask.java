/*
 * Builds login-related HTTP requests and turns their text replies into result objects sent through
 * the BaseTask delivery calls. A static factory picks a task code and stores a prepared request in
 * taskRequest. execute sends that request, and handleResponse later switches on the same task code
 * to choose a parser. Each parser calls deliverResult or deliverError with a status code, the task
 * code, an extra int (usually -1) and a payload. Several parsers treat the literal text fail, in
 * any letter case, as a failure before trying JSON. On a parse exception, most parsers print it
 * and deliver nothing.
 */
package app.lottery.data;

import com.sylevo.caibo.db.BounsCal;
import com.sylevo.caibo.db.HongBao;
import com.sylevo.caibo.db.LoginSave;
import com.sylevo.caibo.db.UserInfo;

import java.util.ArrayList;

import app.api.MobileClientApi;
import app.response.CodeResult;
import app.response.UnionBindResult;
import json.JsonException;
import json.JsonObject2;
import message.RequestQueue;
import network.HttpRequest;

public class LoginTask extends BaseTask {

    String taskName = "LoginTask";
    /**
     * Holds the request prepared by a factory. It stays null for a task built with the constructor
     * alone, and then execute sends nothing.
     */
    HttpRequest taskRequest = null;

    protected LoginTask(RequestQueue requestQueue, int taskCode) {
        super(requestQueue, taskCode);
    }


    /**
     * Builds a task with code 800 whose request comes from preCountAwards. handleResponse turns
     * its reply into a BounsCal.
     */
    public static LoginTask createLoginTask(RequestQueue requestQueue, String loginName, String pwd, String isjpush,
                                             String isreg, String channelid, String clientType, String deviceCode) {
        LoginTask task = new LoginTask(requestQueue, 800);
        task.taskRequest = MobileClientApi.getInstance().preCountAwards(loginName, pwd, isjpush, isreg, channelid, clientType, deviceCode);
        return task;
    }
    /**
     * Uses code 294, so handleResponse reads its reply with parseHongBao.
     */
    public static LoginTask createBindTask(RequestQueue requestQueue, String loginName, String pwd, String isjpush,
                                             String isreg, String channelid, String clientType, String deviceCode) {
        LoginTask task = new LoginTask(requestQueue, 294); // 初始化机器码；
        task.taskRequest = MobileClientApi.getInstance().initMacCode(loginName, pwd, isjpush, isreg, channelid, clientType, deviceCode);
        return task;
    }
    /**
     * Uses code 791, so parseCodeMessage reads the reply and reports the outcome through the third
     * int argument.
     */
    public static LoginTask createRegisterTask(RequestQueue requestQueue, String mobile, String isThirdP, String isAlreadyRegist, String isnameEncrypted) {
        LoginTask task = new LoginTask(requestQueue, 791);
        task.taskRequest = MobileClientApi.getInstance().authentication(mobile, isThirdP, isAlreadyRegist, isnameEncrypted);
        return task;
    }


    @Override
    public void execute() {
        if (taskRequest != null) {
            sendRequest(taskRequest);
        }
    }

    @Override
    public void onException(Exception e) {
    }

    @Override
    public void sendResult(int resultCode, Object data) {
        deliverError(resultCode, getTaskCode(), -1, data);
    }

    @Override
    public void handleResponse(String result) {
        // Dispatches on the task code fixed at construction, so each parser must match the request
        // built for that code. A code with no case delivers nothing.
        switch (getTaskCode()) {
            case 294:
                parseHongBao(result);
                break;
            case 406:
                parseLoginSave(result);
                break;
            case 791:
                parseCodeMessage(result);
                break;
            case 800:
                BounsCal bounsCal = BounsCal.parse(result);
                deliverResult(0, getTaskCode(), -1, bounsCal);
                break;
            case 806:
                UnionBindResult unionBindResult = UnionBindResult.parse(result);
                // Only status 2 counts as success. Any other status delivers -1 with no payload,
                // and the parsed object is discarded.
                if (unionBindResult.status == 2) {
                    deliverResult(0, getTaskCode(), -1, unionBindResult);
                } else {
                    deliverResult(-1, getTaskCode(), -1, null);
                }
                break;
            case 807:
                CodeResult codeResult = CodeResult.parse(result);
                // Uses the same rule as 806 but reads the state field: only 2 succeeds.
                if (codeResult.state == 2) {
                    deliverResult(0, getTaskCode(), -1, codeResult);
                } else {
                    deliverResult(-1, getTaskCode(), -1, null);
                }
                break;
            case 3:
            case 7:
                parseResultWithMsg(result);
                break;
            case 4:
                parseResult(result);
                break;
            case 5:
            case 6:
                parseResultCode(result);
                break;
            case 8:
                parseUserInfo(result);
                break;
            case 9:
                parseResultMsg(result);
                break;
            case 768:
                parseCodeAndMobile(result);
                break;
            case 769:
                parseId(result);
                break;
            case 770:
                parseUuid(result);
                break;
            case 771:
                parseCodeResponse(result);
                break;
        }
    }


    private void parseHongBao(String result) {
        // The reply is lowercased before comparing, so FAIL or Fail also take the error path.
        if(result.toLowerCase().equals("fail")){
            deliverError(-1, getTaskCode(), -1, null);
        }else{
            try {
                JsonObject2 jsonObject = new JsonObject2(result);
                HongBao hongbao = new HongBao();
                hongbao.result = jsonObject.optString("result");
                hongbao.macCodeId = jsonObject.optString("macCodeId");
                if (jsonObject.has("hongbaoMsg")) {
                    // The nested hongbaoMsg value is fetched as text and parsed again as its own
                    // object.
                    JsonObject2 hbMsg = new JsonObject2(jsonObject.optString("hongbaoMsg"));
                    hongbao.hbtype = hbMsg.optString("type", "");
                    hongbao.hbshowtype = hbMsg.optString("showtype", "");
                    hongbao.hbawardInfo = hbMsg.optString("awardInfo", "");
                    hongbao.hbbuttonInfo = hbMsg.optString("buttonInfo", "");
                    hongbao.hbstate = hbMsg.optString("state", "");
                    hongbao.hbcode = hbMsg.optString("code", "");
                    // Defaulting function to {} yields an empty object when the key is absent, so
                    // the three function fields become empty strings.
                    JsonObject2 function = new JsonObject2(hbMsg.optString("function", "{}"));
                    hongbao.hbreturnType = function.optString("returnType", "");
                    hongbao.hbtopicId = function.optString("topicId", "");
                    hongbao.hblotteryId = function.optString("lotteryId", "");
                }
                deliverResult(0, getTaskCode(), -1, hongbao);
            } catch (Exception e) {
                // A parse failure is only printed, so the caller receives neither a result nor an
                // error.
                e.printStackTrace();
            }
        }

    }

    private void parseCodeResponse(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            String code = jsonObject.getString("code");
            // Success requires code to be exactly the string 1. Anything else, for example 0 or 2,
            // is an error with no payload.
            if (code.equals("1")) {
                deliverResult(0, getTaskCode(), -1, null);
            } else {
                deliverError(-1, getTaskCode(), -1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    private void parseResultMsg(String result) {
        if(result.toLowerCase().equals("fail")){
            deliverError(-1, getTaskCode(), -1, null);
        }else{
            try {
                JsonObject2 jsonObject = new JsonObject2(result);
                int resultInt = jsonObject.getInt("result");

                // A result of 0 means success. For a nonzero result, the server's msg text becomes
                // the error payload.
                if (resultInt == 0) {
                    deliverResult(0, getTaskCode(), -1, null);
                } else {
                    String msg = jsonObject.getString("msg");
                    deliverError(-1, getTaskCode(), -1, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void parseUuid(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            String code = jsonObject.getString("code");
            // On failure the msg is sent through deliverResult with code -1, not deliverError, so
            // listeners must check the code.
            if (code.equals("1")) {
                String data = jsonObject.getString("uuid");
                deliverResult(0, getTaskCode(), -1, data);
            } else {
                String msg = jsonObject.getString("msg");
                deliverResult(-1, getTaskCode(), -1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseId(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            String code = jsonObject.getString("code");
            // Mirrors parseUuid but returns the id field on success, with the failure msg again
            // sent through deliverResult with -1.
            if (code.equals("1")) {
                String data = jsonObject.getString("id");
                deliverResult(0, getTaskCode(), -1, data);
            } else {
                String msg = jsonObject.getString("msg");
                deliverResult(-1, getTaskCode(), -1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseCodeAndMobile(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            String code = jsonObject.getString("code");
            String mobile = jsonObject.getString("mobile");

            ArrayList<String> list = new ArrayList<String>();
            // Both code and mobile must be present. On success the payload is a two-item list with
            // code at index 0 and mobile at index 1.
            if (code == null || mobile == null) {
                String msg = jsonObject.getString("msg");
                deliverResult(-1, getTaskCode(), -1, msg);
            } else {
                list.add(code);
                list.add(mobile);
                deliverResult(0, getTaskCode(), -1, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseResultCode(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            int resultInt = jsonObject.getInt("result");
            if (resultInt == 0) {
                deliverResult(0, getTaskCode(), -1, null);
            } else {
                // the task code is carried above the low 8 bits of the error code
                resultInt = resultInt | (getTaskCode() << 8);
                // Example: task code 5 with result 3 gives 3 | (5 << 8) = 3 | 1280 = 1283. A
                // result above 255 would share bits with the shifted task code.
                deliverError(resultInt, getTaskCode(), -1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseCodeMessage(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            String code = jsonObject.getString("code");
            String msg = "";
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            // A code of 0 succeeds with 0 as the third argument. Any other code is delivered as an
            // error whose status is still 0 but whose third argument is 1. msg stays empty when
            // the key is absent.
            if (code.equals("0")) {
                deliverResult(0, getTaskCode(), 0, msg);
            } else {
                deliverError(0, getTaskCode(), 1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other parsers, a parse failure here still notifies the caller, with -1
            // and no payload.
            deliverError(-1, getTaskCode(), -1, null);
        }
    }

    /**
     * Builds a LoginSave from flat fields plus the same optional hongbaoMsg block that
     * parseHongBao reads. Only JsonException is caught here, so other runtime exceptions propagate
     * to the caller.
     */
    private void parseLoginSave(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            LoginSave loginSave = new LoginSave();
            loginSave.authentication = jsonObject.optString("authentication");
            loginSave.isbindmobile = jsonObject.optString("isbindmobile");
            loginSave.mid_image = jsonObject.optString("mid_image");
            loginSave.untionStatus = jsonObject.optString("untion_status");
            loginSave.register_source = jsonObject.optString("register_source", "");
            loginSave.accesstoken = jsonObject.optString("accesstoken", "");
            loginSave.userStatus = jsonObject.optString("user_status", "");
            loginSave.activityaufee = jsonObject.optString("activityaufee");
            loginSave.addictswitch = jsonObject.optString("addictSwitch");
            loginSave.isbind_Bank = jsonObject.optString("isbind_Bank");
            loginSave.mobile = jsonObject.optString("mobile");
            // isO2OVersion falls back to 0 when absent, while most other fields here use the
            // single-argument optString.
            loginSave.isO2OVersion = jsonObject.optString("isO2OVersion", "0");

            if (jsonObject.has("hongbaoMsg")) {
                JsonObject2 hbMsg = new JsonObject2(jsonObject.optString("hongbaoMsg"));
                loginSave.hbtype = hbMsg.optString("type", "");
                loginSave.hbshowtype = hbMsg.optString("showtype", "");
                loginSave.hbawardInfo = hbMsg.optString("awardInfo", "");
                loginSave.hbbuttonInfo = hbMsg.optString("buttonInfo", "");
                loginSave.hbstate = hbMsg.optString("state", "");
                loginSave.hbcode = hbMsg.optString("code", "");
                JsonObject2 function = new JsonObject2(hbMsg.optString("function", "{}"));
                loginSave.hbreturnType = function.optString("returnType", "");
                loginSave.hbtopicId = function.optString("topicId", "");
                loginSave.hblotteryId = function.optString("lotteryId", "");
            }
            deliverResult(0, getTaskCode(), -1, loginSave);
        } catch (JsonException e) {
            e.printStackTrace();
        }
    }

    private void parseResult(String result) {
        // In this parser a fail reply carries status 1025 rather than -1.
        if(result.toLowerCase().equals("fail")){
            deliverError(1025, getTaskCode(), -1, null);
        }else{
            try {
                JsonObject2 jsonObject = new JsonObject2(result);
                int resultInt = jsonObject.getInt("result");
                if (resultInt == 0) {
                    deliverResult(0, getTaskCode(), -1, null);
                } else {
                    String msg = jsonObject.getString("msg");
                    deliverError(-1, getTaskCode(), -1, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The raw result value goes in the third argument on both paths. The catch block is empty, so
     * a parse failure neither prints nor delivers anything.
     */
    private void parseResultWithMsg(String result) {
        try {
            JsonObject2 jsonObject = new JsonObject2(result);
            int resultInt = jsonObject.getInt("result");
            String msg = jsonObject.getString("msg");
            if (resultInt == 0) {
                deliverResult(0, getTaskCode(), resultInt, msg);
            } else {
                deliverError(-1, getTaskCode(), resultInt, msg);
            }
        } catch (Exception e) {
        }
    }


    private void parseUserInfo(String result) {
        if(result.toLowerCase().equals("fail")){
            // A fail reply maps to 2052, next to the 2049 to 2051 codes used below.
            deliverError(2052, getTaskCode(), -1, null);
        }else{
            try {
                JsonObject2 json = new JsonObject2(result);

                String response = json.optString("result");

                // Result 4 is the only refusal checked here. Any other value goes on to read mail
                // and phone.
                if (response.equals("4")) {
                    String msg = json.optString("msg");
                    deliverError(-1, getTaskCode(), -1, msg);
                } else {

                    UserInfo userInfo = new UserInfo();
                    userInfo.mEmail = json.optString("mail");
                    userInfo.mMobile = json.optString("phone");
                    // 2051: mail and phone, 2050: mail only, 2049: phone only
                    if (!"".equals(userInfo.mEmail) && !"".equals(userInfo.mMobile)) {
                        deliverResult(2051, getTaskCode(), -1, userInfo);
                    } else if (!"".equals(userInfo.mEmail)) {
                        deliverResult(2050, getTaskCode(), -1, userInfo);
                    } else if (!"".equals(userInfo.mMobile)) {
                        deliverResult(2049, getTaskCode(), -1, userInfo);
                    } else {
                        // Code 8 with a null payload means both mail and phone came back as empty
                        // strings.
                        deliverResult(8, getTaskCode(), -1, null);
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
