/*
 * Holds one selectable option: an index, label, selection flag, span, type, rank, colour and sort
 * key, reached through getters and setters. For types 31 to 35 the constructor also fills display,
 * a card-suit string built by CardUtils.suitSymbol from index. It also fills numberText, which is
 * index written with at least two digits.
 */
package app.data;

import app.common.text.StringUtil2;
import app.lottery.text.CardUtils;

import com.sylevo.caibo.R;

public class OptionItem
{
	int rank = -1;
	public int getRank()
	{
		return rank;
	}

	public int getColorRes()
	{
		return colorRes;
	}

	public int getIndex()
	{
		return index;
	}

	public String getText()
	{
		return text;
	}

	public int getSortKey()
	{
		return sortKey;
	}

	public int getSpan()
	{
		return span;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public int getType()
	{
		return type;
	}

	public void setRank( int rank )
	{
		this.rank = rank;
	}

	public void setColorRes( int colorRes )
	{
		this.colorRes = colorRes;
	}

	/**
	 * Changing index after construction does not rebuild display or numberText, because
	 * buildDisplay runs only in the constructor.
	 */
	public void setIndex( int index )
	{
		this.index = index;
	}

	public void setText( String text )
	{
		this.text = text;
	}

	public void setSortKey( int sortKey )
	{
		this.sortKey = sortKey;
	}

	public void setSpan( int span )
	{
		this.span = span;
	}

	public void setSelected( boolean selected )
	{
		this.selected = selected;
	}

	public void setType( int type )
	{
		this.type = type;
	}

	int colorRes = R.color.bonusopt_gray;
	int index;
	String text;
	int sortKey = -1;
	int span;
	boolean selected;
	int type;
	
	public String display;
	public String numberText;

	/**
	 * Type 35 repeats the symbol three times, 33 twice, 34 shows three successive indices, 32
	 * shows nothing, and other types show one symbol. For 35 and 33, an empty symbol leaves
	 * numberText at "00".
	 */
	private void buildDisplay() {
		String symbol = CardUtils.suitSymbol(index);
		if (getType() == 35) {
			if (StringUtil2.isEmpty(symbol)) {
				display = symbol;
				numberText = "00";
			} else {
				display = symbol + " " + symbol + " " + symbol;
				// Pads to two digits: index 7 gives "07", and 12 gives "12".
				numberText = index < 10 ? 0 + "" + index : index + "";
			}
		} else if (getType() == 33) {
			if (StringUtil2.isEmpty(symbol)) {
				display = symbol;
				numberText = "00";
			} else {
				display = symbol + "  " + symbol;
				numberText = index < 10 ? 0 + "" + index : index + "";
			}
		} else if (getType() == 34) {
			// The third symbol wraps past 13 to 1, so index 12 shows the symbols for 12, 13 and 1.
			display = symbol + " " + CardUtils.suitSymbol(index + 1) + " " + CardUtils.suitSymbol(index+2 <= 13 ? index+2 : 1);
			numberText = index < 10 ? 0 + "" + index : index + "";
		} else if (getType() == 32) {
			display = "";
			numberText = index < 10 ? 0 + "" + index : index + "";
		} else {
			display = symbol;
			numberText = index < 10 ? 0 + "" + index : index + "";
		}
	}

	public OptionItem(int index, String text,int span,int type ) {
		this( index, text, false, span, type);
	}

	public OptionItem(int index, String text, boolean selected, int span, int type)
	{
		setIndex( index );
		setText( text );
		setSelected( selected );
		setSpan( span );
		setType( type );
		setSortKey( -1 );

		// buildDisplay reads type and index, so both are set first. Types outside this list keep
		// display and numberText null.
		if (type == 35
				|| type == 33
				|| type == 31
				|| type == 34
				|| type == 32)
		{
			buildDisplay();
		}
	}
}
