/*
 * Shows one article's text as screen-sized pages in a single TextView, where horizontal flings
 * turn pages and vertical flings change the text size. onCreate reads the title and content from
 * the intent extras, then sets up the view, the usable screen size and the first page.
 * DrawStringWrap splits the content into rows with GetStringRows, works out rows per page from the
 * measured line height, and fills tv with the rows of page id. onFling changes id or the text size
 * and calls DrawStringWrap again, so tag, id and tv's text size are the shared state. Each fling
 * it handles also swaps the ad through requestAd.
 */
package com.garberia.supernutritionist;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.AdView;

public class ShowContent extends Activity implements GestureDetector.OnGestureListener {
    /**
     * The ad view added to llayout; requestAd replaces it after each handled fling, and onDestroy
     * tears it down.
     */
    private AdView ad;
    private String content;
    private GestureDetector detector;
    private int displayHeight;
    private int displayWidth;
    /**
     * Text size in pixels from the layout, read once in loadView; vertical flings keep the size
     * between this value and 15 px above it.
     */
    private float firstSize;
    /**
     * Set to 1 when a layout fits on one page and never cleared; once set, a downward fling resets
     * id to 0 instead of clamping it.
     */
    private int firstTag;
    private ViewFlipper flipper;
    private LinearLayout layout;
    private Paint pFont;
    private Rect rect;
    /**
     * Page count from the last DrawStringWrap.
     */
    private int tag;
    private TextView tv;
    /**
     * Zero-based index of the page shown; flings keep it between 0 and tag - 1.
     */
    private int id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Light);
        setContentView(R.layout.showcontent);
        this.detector = new GestureDetector(this);
        Bundle bundle = getIntent().getExtras();
        this.content = bundle.getString("content");
        String title = bundle.getString("title");
        setTitle(title);
        // The order matters. loadView must run first because the sizing steps read tv. getScreen
        // must run before DrawStringWrap, which uses displayWidth and displayHeight.
        loadView();
        getScreen();
        DrawStringWrap();
        showAd();
    }

    /**
     * The ad is kept in a field so requestAd and onDestroy can reach it later.
     */
    private void showAd() {
        this.layout = (LinearLayout) findViewById(R.id.llayout);
        this.ad = new AdView(this, Color.GRAY, Color.WHITE, 160);
        this.layout.addView(this.ad);
    }

    /**
     * Replaces the current ad with a new one at the end of llayout; it does nothing before showAd
     * has run.
     */
    private void requestAd() {
        if (this.ad != null) {
            this.ad.onDestroy();
            this.layout.removeView(this.ad);
            this.ad = new AdView(this, Color.GRAY, Color.WHITE, 160);
            this.layout.addView(this.ad);
        }
    }

    /**
     * Only the height is trimmed: 854 becomes 674, 800 becomes 640 and 480 becomes 372, while any
     * other height, and the width, is used whole. No trimmed value equals a later key, so at most
     * one check applies.
     */
    private void getScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.displayHeight = dm.heightPixels;
        this.displayWidth = dm.widthPixels;
        // Leave room for the bars around the text on known screen heights
        if (this.displayHeight == 854) {
            this.displayHeight = (dm.heightPixels - 120) - 60;
        }
        if (this.displayHeight == 800) {
            this.displayHeight = (dm.heightPixels - 100) - 60;
        }
        if (this.displayHeight == 480) {
            this.displayHeight = (dm.heightPixels - 60) - 48;
        }
    }

    private void loadView() {
        this.tv = (TextView) findViewById(R.id.tv);
        this.firstSize = this.tv.getTextSize();
        this.flipper = (ViewFlipper) findViewById(R.id.vFlipper);
    }

    /**
     * Paginates from scratch on each call with tv's current size, then puts only the rows of page
     * id into tv, one per line. It creates pFont, which GetStringRows measures with, so the paint
     * must be set up before the split.
     */
    private void DrawStringWrap() {
        this.pFont = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.pFont.setTextSize(this.tv.getTextSize());
        this.rect = new Rect();
        // Row height comes from the bounds of a two-character sample, not from the font metrics.
        this.pFont.getTextBounds("测试", 0, 2, this.rect);
        float fontSpacing = this.pFont.getFontSpacing();
        List<String> textRows = GetStringRows(this.content, this.displayWidth);
        int rowHeight = this.rect.height();
        // A row counts as the sample height plus a tenth of the font spacing, and a page holds
        // that many rows rounded down, minus one when the division is not exact: height 640, row
        // height 20 and spacing 30 give 640 / 23 = 27.8, so 26 rows. maxRowCount must come out
        // above zero for the modulo below.
        int maxRowCount = this.displayHeight % (rowHeight + (fontSpacing / 10.0f)) == 0.0f ? (int) (this.displayHeight / (rowHeight + (fontSpacing / 10.0f))) : ((int) (this.displayHeight / (rowHeight + (fontSpacing / 10.0f)))) - 1;
        // tag is the ceiling of rows over rows per page: 60 rows at 26 per page give 3 pages, and
        // no rows give 0 pages and an empty view.
        if (textRows.size() % maxRowCount == 0) {
            this.tag = textRows.size() / maxRowCount;
        } else {
            this.tag = (textRows.size() / maxRowCount) + 1;
        }
        this.tv.setText("");
        // With one page every row is read from id * maxRowCount, so this branch expects id to be
        // 0.
        if (this.tag == 1) {
            this.firstTag = 1;
            for (int j = 0; j < textRows.size(); j++) {
                this.tv.append(textRows.get((this.id * maxRowCount) + j) + "\n");
            }
        } else {
            // When id is past the last page neither branch runs and tv stays empty.
            if (this.id < this.tag - 1) {
                for (int j = 0; j < maxRowCount; j++) {
                    this.tv.append(textRows.get((this.id * maxRowCount) + j) + "\n");
                }
            }
            if (this.id == this.tag - 1) {
                // The last page holds the remainder, or a full page when rows divide evenly: 60
                // rows at 26 per page leave 8 rows, read from index 52.
                int lastPageRows = textRows.size() % maxRowCount == 0 ? maxRowCount : textRows.size() % maxRowCount;
                for (int j = 0; j < lastPageRows; j++) {
                    this.tv.append(textRows.get((this.id * maxRowCount) + j) + "\n");
                }
            }
        }
        Log.v("xxxxxx", " maxRowCount:" + maxRowCount + " textRows.size():" + textRows.size());
    }

    /**
     * Walks the text one character at a time. A row ends before the character whose addition makes
     * its width reach width, or at a line break. With 30 px characters and width 480, a row holds
     * 15 characters, since the 16th brings it to 480. Reaching the last character adds everything
     * from rowBeginIndex as the final row without measuring it, and empty text yields no rows.
     */
    private List<String> GetStringRows(String text, int width) {
        int rowBeginIndex = 0;
        int textLength = text.length();
        List<String> textRows = new ArrayList<>();
        for (int index = 0; index < textLength; index++) {
            int rowEndIndex = index;
            if (index == textLength - 1) {
                textRows.add(text.substring(rowBeginIndex));
            } else if (rowEndIndex >= text.length() - 1 || !text.substring(rowEndIndex, rowEndIndex + 1).equals("\n")) {
                // The measured text includes the current character; the row is cut before it, and
                // that character starts the next row.
                if (this.pFont.measureText(text.substring(rowBeginIndex, rowEndIndex + 1)) >= width) {
                    textRows.add(text.substring(rowBeginIndex, rowEndIndex));
                    rowBeginIndex = rowEndIndex;
                }
            } else {
                textRows.add(text.substring(rowBeginIndex, rowEndIndex));
                // Skip the line break (or a blank line) before starting the next row
                if (text.substring(rowEndIndex + 1, rowEndIndex + 2).equals("\n")) {
                    index += 2;
                    rowEndIndex = index;
                    rowBeginIndex = rowEndIndex;
                } else {
                    index++;
                    rowEndIndex = index;
                    rowBeginIndex = rowEndIndex;
                }
                // The loop's step then lands on the row's first character, so a last row of one
                // character is still added.
                index--;
            }
        }
        return textRows;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector, which calls onFling for swipes.
        return this.detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A leftward swipe of over 120 px moves to the next page. On the last page only the
        // animations are set, and the vertical checks below still run.
        if (e1.getX() - e2.getX() > 120.0f) {
            this.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
            this.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            if (this.id < this.tag - 1) {
                this.id++;
                DrawStringWrap();
                this.flipper.showNext();
                requestAd();
                return true;
            }
        }
        if (e1.getX() - e2.getX() < -120.0f) {
            this.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
            this.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            if (this.id >= 1) {
                this.id--;
                DrawStringWrap();
                this.flipper.showPrevious();
                requestAd();
                return true;
            }
        }
        // An upward swipe enlarges the text and keeps id as it is.
        if (e1.getY() - e2.getY() > 120.0f) {
            this.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
            this.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            // The size grows in steps of 5 px while it is below firstSize + 15.
            if (this.tv.getTextSize() < this.firstSize + 15.0f) {
                this.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.tv.getTextSize() + 5.0f);
                DrawStringWrap();
                requestAd();
                Log.v("xxxxxx", " tag:" + this.tag + " id:" + this.id);
                return true;
            }
        }
        // Shrinking can leave fewer pages. Unless firstTag is 1, the layout is redone first to get
        // the new tag, and id is clamped to the last page, from 4 to 2 when 5 pages become 3.
        // Otherwise id returns to 0, and the second DrawStringWrap draws the corrected page.
        if (e1.getY() - e2.getY() < -120.0f) {
            this.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
            this.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            if (this.tv.getTextSize() > this.firstSize) {
                this.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.tv.getTextSize() - 5.0f);
                if (this.firstTag != 1) {
                    DrawStringWrap();
                    if (this.id > this.tag - 1) {
                        this.id = this.tag - 1;
                    }
                } else {
                    this.id = 0;
                }
                DrawStringWrap();
                requestAd();
                return true;
            }
        }
        // Swipes of 120 px or less, and those that could not change the page or size, go
        // unhandled.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // An ad declared in the layout with the adView id is destroyed too; exceptions from
            // either teardown are ignored.
            AdView adView = (AdView) findViewById(R.id.adView);
            if (adView != null) {
                adView.onDestroy();
            }
            // The ad added in showAd has no id, so it is destroyed through its field.
            if (this.ad != null) {
                this.ad.onDestroy();
            }
        } catch (Exception e) {
        }
    }
}
