/*
 * Maps a numeric error code to a string resource id for display through one switch. Codes 602 and
 * 603 share one message, and any code not listed yields 0, which callers must treat as no message.
 */
package com.sylevo.caibo.activity;

import com.sylevo.caibo.R;

public class ErrorMessageMapper {

	public static int getErrorMessageRes(int errcode) {
		switch (errcode) {
		case 604:
			return R.string.server_fail;
		case 601:
			return R.string.netfail;
		case 602:
			return R.string.netnotconnection;
		case 1281:
			return R.string.trytimeout;
		case 26369:
			return R.string.blogid_not_exist;
		case 99077:
			return R.string.gethotstarfail;
		case 1282:
			return R.string.getfail;
		case 99589:
			return R.string.getforcastinfofail;
		case 99845:
			return R.string.getbetinfofail;
		case 1025:
			return R.string.bindemailfail;
		case 769:
			return R.string.bindmobilfail;

		case 1285:
			return R.string.usernull;
		case 1283:
			return R.string.usernothing;
		case 1284:
			return R.string.mismatching;
		case 1286:
			return R.string.numbernull;
        case 603:
            return R.string.netnotconnection;

		case 605:
			return R.string.err_notexistsuser;
		case -1:
			return R.string._fail;
		}
		// Reached for any code not listed above, for example 600; 0 is never a valid Android
		// resource id, so it can serve as the no-match marker.
		return 0;
	}
}
