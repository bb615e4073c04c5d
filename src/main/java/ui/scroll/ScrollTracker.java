/*
 * Tracks a drag position against a length and a range, where the range is length times ratio,
 * truncated. startDrag records the pointer and the position at touch-down. Each moveTo passes the
 * delta since the previous point to onMove, which damps the vertical part and stores both offsets,
 * so startDrag must come first. setPosition keeps the prior value, which lets the crossing checks
 * compare the last two positions. Subclasses hook onMove and onPositionChanged.
 */
package ui.scroll;

import android.graphics.PointF;

public class ScrollTracker {
  private int position;
  private int length;
  private float offsetY;
  private float offsetX;
  private PointF start = new PointF();
  private float ratio;

  private int beforePosition = 0;
  private float dampFactor;
  protected int range = 0;
  private int beforeDownPosition = 0;

  public ScrollTracker() {
    // With length 0 the range stays 0 until setLength is called.
    ratio = 1.2f;
    dampFactor = 1.7f;
  }

  protected void onMove(float x, float y, float dx, float dy) {
    float offsetX = dx;
    // Only the vertical delta is damped: dy 17 with factor 1.7 gives an offset of 10.
    float offsetY = dy / dampFactor;

    setOffset(offsetX, offsetY);
  }

  public final void setPosition(int position) {
    // Saved before overwriting so that the crossing queries compare consecutive positions.
    beforePosition = this.position;
    this.position = position;
    onPositionChanged(position, beforePosition);
  }

  public void setLength(int length) {
    this.length = length;
    // Range follows the current ratio: length 100 with ratio 1.2 gives range 120.
    updateRange();
  }


  protected void setOffset(float x, float y) {
    offsetX = x;
    offsetY = y;
  }

  public void setOverrideLength(int overrideLength) {
    this.overrideLength = overrideLength;
  }

  public void setRange(int range) {
    // The ratio is derived from the current length, so with length 0 float division gives
    // Infinity, or NaN when range is also 0.
    ratio = range * 1f / length;
    this.range = range;
  }

  public void setRatio(float ratio) {
    this.ratio = ratio;
    // The cast truncates: length 10 with ratio 1.25 gives 12.5, stored as 12.
    range = (int) (length * ratio);
  }

  protected void onPositionChanged(int position, int beforePosition) {
  }

  public void setDampFactor(float f) {
    dampFactor = f;
  }

  protected void updateRange() {

    range = (int) (ratio * length);
  }

  public boolean isNegative(int length){
    return length<0;
  }

  /**
   * Only position, beforePosition and length are copied; range, ratio, damping and override keep
   * their own values.
   */
  public void copyFrom(ScrollTracker other) {
    position = other.position;
    beforePosition = other.beforePosition;
    length = other.length;
  }

  public boolean justReachedEnd() {
    // True only on the update that crosses range: with range 120, moving from 110 to 120 is true,
    // but a next move from 120 to 125 is false.
    return beforePosition < getRange() && position >= getRange();
  }

  public float getProgress() {
    if (length == 0) {
      return 0f;
    }
    // Measured against raw length rather than range, so position 120 with length 100 gives 1.2.
    return position / (length * 1f);
  }

  public int getPosition() {
    return position;
  }


  public int getBeforePosition() {
    return beforePosition;
  }

  public int getLength() {
    // The override is unset at -1 and only affects callers of getLength, such as isBeyondLength.
    return overrideLength >= 0 ? overrideLength : length;
  }

  public int getRange() {
    return range;
  }


  public float getOffsetY() {
    return offsetY;
  }


  public float getRatio() {
    return ratio;
  }

  public float getDampFactor() {
    return dampFactor;
  }



  private int settleRange = 0;

  public boolean pastLockRange() {
    // settleRange is 0 until markThreshold runs, so any non-negative position passes.
    return position >= settleRange;
  }

  private int overrideLength = -1;


  public boolean leavingStart() {
    // True when position has just become 0 from a nonzero value.
    return beforePosition != 0 && isAtStart();
  }

  public boolean returningToStart() {
    // True when position has just moved above 0 from exactly 0.
    return beforePosition == 0 && isPastStart();
  }

  public boolean justReachedLength() {
    return beforePosition < length && position >= length;
  }

  public boolean isPastStart() {
    return position > 0;
  }

  public boolean isPositionChanged() {
    // Compares against the position captured at the last startDrag.
    return position != beforeDownPosition;
  }

  public boolean isAtPosition(int position) {
    return this.position == position;
  }

  public boolean isAtStart() {
    return position == 0;
  }

  public boolean isBeyondLength() {
    return position > getLength();
  }

  public boolean isAtEnd() {
    return position >= getRange();
  }

  private boolean isDragging;

  public boolean isDragging() {
    return isDragging;
  }

  public final void moveTo(float x, float y) {
    // The delta is measured from the previous point, not the drag origin, because start is updated
    // after every move.
    onMove(x, y, x - start.x, y - start.y);
    start.set(x, y);
  }


  public void startDrag(float x, float y) {
    isDragging = true;
    beforeDownPosition = position;
    start.set(x, y);
  }

  public void endDrag() {
    isDragging = false;
  }

  public void markThreshold() {
    settleRange = position;
  }
}
