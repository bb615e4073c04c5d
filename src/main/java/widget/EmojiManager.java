/*
 * Turns bracketed emoji codes in text into inline image spans. A single instance, created on the
 * first request, maps 84 codes to drawable ids looked up by name. applyEmojisInto scans text for
 * those codes and attaches spans.
 */
package widget;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager
{
    static EmojiManager instance;
    
	public static EmojiManager getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new EmojiManager(context);
		}
		return instance;
	}
	
	Context context;
	private EmojiManager(Context context)
    {
		this.context = context.getApplicationContext();
		emojiIds = new LinkedHashMap<String, Integer>();
		emojiCodes = new Vector<String>();
	    // For i = 7 the drawable name is f07 and the code is [F07]; for i = 12 they are f12 and
	    // [F12]. getIdentifier gives 0 when no such drawable exists, and such codes are skipped
	    // later.
	    for(int i = 1;i<=84;i++){
	    	String s = "f"+i;
	    	if(i < 10)s = "f0"+i;
	    	String t = "["+s.toUpperCase()+"]";
	        emojiCodes.add(t);
	        emojiIds.put(t, context.getResources().getIdentifier(s, "drawable", context.getPackageName()));
	    }
    }

	
	
	private LinkedHashMap<String, Integer> emojiIds;
    private List<String> emojiCodes;
    private Pattern pattern =Pattern.compile("\\[(\\S+?)\\]");

    private class EmojiSpan extends ImageSpan
    {
        public EmojiSpan(Context context, int resourceId, int verticalAlignment)
        {
            super(context, resourceId, verticalAlignment);
        }
    }

    public int applyEmojis(Spannable text)
    {
        return applyEmojisInto(text, null);
    }

    public int applyEmojisInto(Spannable text, int[] matches)
    {

    	if(text == null || text.length() < 2){
    		return 0;
    	}
    	
        //add emojis
        int count = 0;
        Matcher matcher = pattern.matcher(text);
        // Old emoji spans are removed first, so applying twice to the same text does not stack
        // images.
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        for (EmojiSpan span : spans)
            text.removeSpan(span);
        // The pattern finds the shortest bracketed run without whitespace. Only runs equal to a
        // known code with a non-zero id get a span, so "a[F05][XX]" gets at most one span, and
        // only spans added are counted.
        while (matcher.find())
        {
        	int start = matcher.start();
        	int end = matcher.end();
        	if(start < end){
        		CharSequence match = text.subSequence(start, end);
	        	if(emojiIds.containsKey(match.toString()))
	            {
	                int id = emojiIds.get(match.toString());
	                if (id != 0)
	                {
	                    text.setSpan(new EmojiSpan(context, id, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	                    count++;
	                }
	            }
        	}
        }

        return count;
    }
}
