/*
 * Draws a circular progress indicator inside the view's padding: a gray ring with a blue arc over
 * its upper-left quarter. onMeasure uses the parent's suggested size and falls back to 600 pixels
 * per side when unconstrained. onDraw centres the ring in the padded area and calls the two draw
 * methods, which share one Paint and so set colour, style and stroke width each time.
 */
package com.dorbevo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorbevo.common.utils.graphics.DisplayUtil;

public class RoundProgressView extends View {
    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    // 圖形容器
    Paint mPaint;

    public void setupPaint() { //初使化容器
        mPaint = new Paint();
        mPaint.setAntiAlias(true); //消除鋸齒
    }

    public void init() {
        setupPaint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1.取得實際的寬與高
        int width = getDefaultMeasureSize(600, widthMeasureSpec);
        int height = getDefaultMeasureSize(600, heightMeasureSpec);
        // 2.設定實際的寬與高
        setMeasuredDimension(width, height);
    }

    /**
     * Uses the spec size for AT_MOST and EXACTLY and the default otherwise: wrap_content in a
     * 400px-wide parent gives width 400, while an UNSPECIFIED spec gives 600.
     */
    public int getDefaultMeasureSize(int paramInt1, int paramInt2) {
        int mode = View.MeasureSpec.getMode(paramInt2);  //取得模式
        int size = View.MeasureSpec.getSize(paramInt2);
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            paramInt1 = size; //回傳實際的建議值
        }
        return paramInt1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //******************* 1.取得尺寸位置  *****************
        int paddingLeft = getPaddingLeft();  // 左邊
        int paddingRight = getPaddingRight();  // 右邊
        int paddingTop = getPaddingTop();   // 上邊
        int paddingBottom = getPaddingBottom();  // 下邊

        int width = getWidth() - paddingLeft - paddingRight; //控制項實際寬度，需扣掉边距的寬
        int height = getHeight() - paddingTop - paddingBottom; //控制项实际高度，需扣掉边距的高

        int rCenterX = width / 2 + paddingLeft; //中心點
        int rCenterY = height / 2 + paddingTop; //中心點位移
        //******************* 2.畫外部環背景顏色  *****************
        int radius = Math.min(width, height) / 2;
        drawBackground(canvas, rCenterX, rCenterY, radius);
        //******************* 3.畫Arc進度  *****************
        drawProgress(canvas, rCenterX, rCenterY, radius);
    }

    public void drawBackground(Canvas canvas, int x, int y, int radius) {
        mPaint.setColor(Color.GRAY); //設定顏色
        mPaint.setStyle(Paint.Style.STROKE);    //畫筆非填充
        mPaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 20.0F));   //畫筆寬度
        // A stroke is centred on its path, so the radius is reduced by half the stroke width to
        // keep the ring inside; with a 40px stroke and radius 200 the circle is drawn at 180 and
        // covers 160 to 200.
        canvas.drawCircle(x, y, radius - DisplayUtil.dpToPx(getContext(), 20.0F) / 2, mPaint);  //告訴畫筆畫什麼
    }

    public void drawProgress(Canvas canvas, int x, int y, int radius) {
        mPaint.setColor(Color.BLUE); //設定顏色
        mPaint.setStyle(Paint.Style.STROKE); //畫筆非填充
        mPaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 20.0F)); //畫筆寬度

        // The same inset as drawBackground, so the arc lies exactly over the gray ring.
        radius = radius - DisplayUtil.dpToPx(getContext(), 20.0F) / 2;
        RectF rectPosition = new RectF(); // 建立一個區域位置物件
        rectPosition.left = x - radius;  //設置位置
        rectPosition.top = y - radius;
        rectPosition.right = x + radius;
        rectPosition.bottom = y + radius;

        // Angles run clockwise from 3 o'clock, so starting at 180 and sweeping 90 draws from 9
        // o'clock to 12 o'clock, a quarter of the ring; false leaves the arc open instead of
        // joining it to the centre.
        canvas.drawArc(rectPosition, 180, 90, false, mPaint);
    }

    /**
     * Draws a fixed "25%" centred horizontally on x; it switches the shared Paint to FILL, so the
     * other methods must set their style before drawing.
     */
    public void drawProgressText(Canvas canvas, int x, int y) {
        String percentText = "25%";
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(DisplayUtil.dpToPx(getContext(), 20.0F));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER); //設定文字對齊方式，置中

        //畫出進度百分比
        // FontMetrics top is negative and bottom is positive, so offsetY is minus half the text
        // height, and subtracting it moves the baseline down to center the text vertically on y.
        int offsetY = (int) ((mPaint.getFontMetrics().top - mPaint.getFontMetrics().bottom) / 2.0F);
        canvas.drawText(percentText, x, y - offsetY, mPaint);
    }


}
