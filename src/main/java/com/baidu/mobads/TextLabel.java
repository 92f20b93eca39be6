/*
 * Draws an editable text sticker. The text is laid out as a centred StaticLayout inside
 * textBounds, a rectangle padded on every side, and painted into bitmap over a rounded background.
 * The constructor lays the text out around a point, then update sets colours and calls refresh,
 * which re-lays the text around the current centre and redraws the bitmap; later style, colour,
 * bold and shadow changes also end in refresh. Two handle rectangles follow the corners of
 * textBounds through updateHandles. Gestures arrive through setCropRect, which turns two points
 * into a scale for setContentScale and an added angle that getMatrix applies about the centre.
 */
package com.baidu.mobads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.talnodex.dzqsk.R;

public class TextLabel implements ImageTransform {

    /**
     * Upper limit on the width setContentScale accepts: Screen.widthPixels times 1.5, read once
     * when the class loads.
     */
    public static final float maxBoundsWidth = Screen.widthPixels * 1.5f;
    public SpannableString text;
    /**
     * Holds the text area plus strokePadding on every side. refresh keeps its centre, and
     * setContentScale replaces the object, so references taken earlier go stale.
     */
    public RectF textBounds;//文字区域
    public RectF bottomRightHandle;//右下角按钮
    public RectF topLeftHandle;//左上角按钮
    public Matrix rotationMatrix;

    /**
     * Layout that refresh and setContentScale draw into bitmap; renderBitmap builds a local layout
     * and leaves this field alone.
     */
    public StaticLayout layout;
    public TextPaint textPaint;//绘制图片的时候用
    public Paint backgroundPaint;
    /**
     * Points at the canvas of the bitmap made by refresh or setContentScale; renderBitmap draws
     * through a local canvas and does not update this field.
     */
    public Canvas bitmapCanvas;//绘制图片的时候用
    /**
     * These static values call AppContextHolder.getContext() when the class loads, so the context must
     * exist before the first TextLabel is touched.
     */
    public static final float bitmapPadding = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 8);
    public static final float handleSize = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 4);

    public static final int shadowColor = Color.rgb(0,0,0);
    /**
     * shadowDx and shadowDy are 0dp, so the shadow sits centred under the glyphs and spreads
     * shadowRadius (5dp) on all sides.
     */
    public static final int shadowDx = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 0);
    public static final int shadowDy = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 0);
    public static final int shadowRadius = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 5);
    /**
     * Second paint that stays at 32sp. Only renderBitmap measures with it, and every colour, bold
     * and shadow change is copied to it alongside textPaint.
     */
    public TextPaint bitmapTextPaint;
    public Bitmap bitmap;//文字效果图

    //允许文字的最大宽度：屏幕宽度减去40dp，单位是像素
    public float maxTextWidth = AdPositionHelper.getScreenWidth(AppContextHolder.getContext()) - AdPositionHelper.dpToPx(AppContextHolder.getContext(), 40);
    public RectF tempRect = new RectF();

    public RectF outlineRect = new RectF();
    public RectF hitRect = new RectF();
    public RectF boundsRect = new RectF();
    /**
     * cornerRadius and strokePadding start at handleSize and bitmapPadding, and every accepted
     * setContentScale factor multiplies them, so corners and padding grow with the text.
     */
    public float cornerRadius = handleSize;
    public float strokePadding = bitmapPadding;
    /**
     * Angle in degrees, summed by setFrameScale and applied by getMatrix; nothing here resets it.
     */
    public float rotation = 0;
    public int textColor = Color.WHITE;
    public int textStyle = 0;
    /**
     * Copy of textBounds taken after each layout or accepted scale. setPivot moves it along with
     * the bounds; setClipRect does not touch it.
     */
    public RectF layoutRect = new RectF();

    /**
     * With a null text nothing is built and every paint and rectangle stays null, so the other
     * methods need a non-null text. initBitmapPaint must run before update, because update colours
     * bitmapTextPaint and refresh may measure with it.
     */
    public TextLabel(String text, float x, float y, int color){
        if(text != null) {
            this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint.setAntiAlias(true);
            this.textPaint.setColor(Color.WHITE);
            this.textPaint.setFakeBoldText(true);
            textPaint.setTextSize(AdPositionHelper.spToPx(AppContextHolder.getContext(), 32));

            this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setStyle(Paint.Style.FILL);

            this.text = new SpannableString(text);
            this.textBounds = new RectF();
            this.bottomRightHandle = new RectF();
            this.topLeftHandle = new RectF();
            this.rotationMatrix = new Matrix();
            initBitmapPaint();
            layoutText(x, y);

            // Style 0 draws the text in color on a transparent background. The refresh that
            // follows keeps the centre (x, y) set by layoutText.
            update(color, 0, text);
        }
    }

    /**
     * Builds square handles, each 2 × Dimens.handleSize wide, centred on the bottom-right and
     * top-left corners of textBounds. Example: with a corner at (624, 354) and a size of 12, the
     * handle is (612, 342, 636, 366). Call it after every change to textBounds, or the handles
     * stay at the old corners.
     */
    public final void updateHandles() {
        float right = textBounds.right;
        float bottom = textBounds.bottom;
        bottomRightHandle.left = right - Dimens.handleSize;
        bottomRightHandle.top = bottom - Dimens.handleSize;
        bottomRightHandle.right = right + Dimens.handleSize;
        bottomRightHandle.bottom = bottom + Dimens.handleSize;

        topLeftHandle.left = textBounds.left - Dimens.handleSize;
        topLeftHandle.top = textBounds.top - Dimens.handleSize;
        topLeftHandle.right = textBounds.left + Dimens.handleSize;
        topLeftHandle.bottom = textBounds.top + Dimens.handleSize;


    }

    public String getPlainText() {
        return text.toString();
    }

    @Override
    public Matrix getMatrix() {
        // Rotates by the negated angle about the centre of textBounds. The same Matrix object is
        // overwritten and returned on every call.
        rotationMatrix.setRotate(-rotation, textBounds.centerX(), textBounds.centerY());
        return rotationMatrix;
    }

    public final void initBitmapPaint(){
        bitmapTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bitmapTextPaint.setAntiAlias(true);
        bitmapTextPaint.setColor(Color.WHITE);
        bitmapTextPaint.setTextSize(AdPositionHelper.spToPx(AppContextHolder.getContext(), 32));
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public RectF getCropBounds() {
        return textBounds;
    }

    /**
     * Shifts the bounds, both handles and layoutRect by (v, v1) and leaves the bitmap alone, since
     * its content does not depend on position.
     */
    @Override
    public void setPivot(float v, float v1) {
        textBounds.offset(v, v1);
        bottomRightHandle.offset(v, v1);
        topLeftHandle.offset(v, v1);
        layoutRect.offset(v, v1);
    }

    @Override
    public float getAspectRatio() {
        return 0;
    }

    @Override
    public float getScale() {
        // Returns rotation, the angle summed by setFrameScale.
        return rotation;
    }

    /**
     * True if any character is flagged by isInvalidXmlChar. refresh picks between its two bitmap
     * paths on this.
     */
    public final boolean containsInvalidXmlChar(){
        final int N = text.length();
        for(int i = 0; i < N; i++){
            if(isInvalidXmlChar(text.charAt(i))){
                return true;
            }
        }
        return false;
    }

    @Override
    public float getRotation() {
        return 0;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void setZoom(float v) {

    }

    @Override
    public void setAlpha(float v) {

    }

    @Override
    public void setMirrored(boolean b) {

    }

    @Override
    public void setClipRect(RectF rectF, float v, float v1) {
        // Sets textBounds to rectF shifted by (-v, -v1) and then re-places the handles.
        // layoutRect, layout and bitmap stay as they were.
        textBounds.left = rectF.left - v;
        textBounds.right = rectF.right - v;
        textBounds.top = rectF.top - v1;
        textBounds.bottom = rectF.bottom - v1;
        updateHandles();
    }

    @Override
    public RectF getOriginalBounds() {
        return layoutRect;
    }

    @Override
    public RectF getDisplayBounds() {
        // Always null here, so callers must not dereference the result.
        return null;
    }

    @Override
    public void setRotation(float v) {

    }

    @Override
    public void setFrameScale(float v){
        // Only adds to the angle and redraws nothing; the new angle takes effect on the next
        // getMatrix call.
        rotation += v;
        //frame rotate
    }

    @Override
    public RectF getPreviewBounds() {
        // Returns the live top-left handle rectangle, which updateHandles and setPivot keep
        // moving; getVisibleBounds does the same for the bottom-right handle.
        return topLeftHandle;
    }

    @Override
    public void onDestroy() {
        // The field keeps the recycled bitmap, so it must not be drawn after this call.
        if(bitmap != null){
            bitmap.recycle();
        }

    }

    @Override
    public RectF getVisibleBounds() {
        return bottomRightHandle;
    }

    public void layoutText(float x, float y){
        //文字区域矩形
        float layoutWidth = StaticLayout.getDesiredWidth(text, textPaint);
        if(layoutWidth > maxTextWidth){
            layoutWidth = maxTextWidth;
        }
        // Adding 1 before truncating keeps the layout at least as wide as the measured width, e.g.
        // 120.4 becomes 121, so rounding down cannot force an extra wrap.
        layout = new StaticLayout(text, textPaint, (int)(layoutWidth+1), Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        float layoutHeight = layout.getHeight();

        // Centres the padded rectangle on (x, y). Example: width 200, height 60, padding 24 at
        // (500, 300) gives left 376, top 246, right 624, bottom 354.
        textBounds.left = x - layoutWidth/2 - strokePadding;
        textBounds.top = y - layoutHeight/2 - strokePadding;
        textBounds.right = textBounds.left + layoutWidth + 2 * strokePadding;
        textBounds.bottom = textBounds.top + layoutHeight + 2 * strokePadding;

        updateHandles();

        layoutRect.set(textBounds);
    }

    /**
     * refresh calls this when the text holds a char flagged by isInvalidXmlChar. It sizes the
     * bitmap from bitmapTextPaint, bitmapPadding and the static handleSize corners, so
     * strokePadding, cornerRadius and any scaling of textPaint have no effect on it.
     */
    public final void renderBitmap(){
        int textWidth = (int) StaticLayout.getDesiredWidth(text, bitmapTextPaint);//文字宽度
        if (textWidth > maxTextWidth) {//不超过最大宽度
            textWidth = (int) maxTextWidth;
        }
        StaticLayout layout = new StaticLayout(text, bitmapTextPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        int textHeight = layout.getHeight();
        // Empty text measures zero, and createBitmap rejects a zero width or height, so both are
        // raised to at least 1.
        textWidth = Math.max(1, textWidth); // ensure minimum dimensions
        textHeight = Math.max(1, textHeight);

        if (bitmap != null) {
            bitmap.recycle();
        }

        // Example: textWidth 200, textHeight 60 and bitmapPadding 24 give a bitmap of 248 × 108.
        bitmap = Bitmap.createBitmap(textWidth + (int) (bitmapPadding * 2), textHeight + (int) (bitmapPadding * 2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF myRect = new RectF(0, 0, textWidth + (int) (bitmapPadding * 2), textHeight + (int) (bitmapPadding * 2));
        canvas.drawRoundRect(myRect, handleSize, handleSize, backgroundPaint);
        canvas.translate(bitmapPadding, bitmapPadding);//移动画布再画
        layout.draw(canvas);
    }

    @Override
    public RectF getInnerBounds() {
        return boundsRect;
    }

    @Override
    public RectF getOuterBounds() {
        return hitRect;
    }

    @Override
    public RectF getContentBounds() {
        return tempRect;
    }

    @Override
    public RectF getOutlineBounds() {
        return outlineRect;
    }

    @Override
    public void setContentScale(float v) {
        // Scales the bounds about their centre. If the result is narrower than
        // Dimens.minBoundsWidth or wider than maxBoundsWidth, nothing changes.
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(v, v, textBounds.centerX(), textBounds.centerY());

        // This local tempRect shadows the field. It receives the scaled bounds and becomes
        // textBounds below only if the width test passes.
        RectF tempRect = new RectF();
        scaleMatrix.mapRect(tempRect, textBounds);
        // A NaN or infinite factor, which setCropRect produces when its first point is the centre,
        // fails this test and leaves everything unchanged.
        if(!(tempRect.width() >= Dimens.minBoundsWidth && tempRect.width() <= maxBoundsWidth)){
            return;
        }

        // Padding, corner radius, text size and wrap width all take the same factor; e.g. v = 1.5
        // turns a 96 px text size into 144 px and 24 px padding into 36 px.
        strokePadding *= v;
        cornerRadius *= v;
        textPaint.setTextSize(textPaint.getTextSize() * v);
        maxTextWidth *= v;

        //文字区域矩形
        float layoutWidth = StaticLayout.getDesiredWidth(text, textPaint);
        if(layoutWidth > maxTextWidth){
            layoutWidth = maxTextWidth;
        }
        layout = new StaticLayout(text, textPaint, (int)(layoutWidth+1), Layout.Alignment.ALIGN_CENTER, 1, 0, false);

        // textBounds now refers to the new rectangle, while references returned earlier by
        // getCropBounds still point to the old one.
        textBounds = tempRect;
        updateHandles();
        layoutRect.set(textBounds);

        // When the text holds a flagged char, the bitmap is left as it was, since renderBitmap is
        // not called here.
        if(!containsInvalidXmlChar()){
            if(bitmap != null){
                bitmap.recycle();
            }

            // The bitmap takes the scaled bounds, truncated to whole pixels.
            bitmap = Bitmap.createBitmap((int)textBounds.width(), (int)textBounds.height(), Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            RectF myRect = new RectF(0, 0, textBounds.width(), textBounds.height());
            bitmapCanvas.drawRoundRect(myRect, cornerRadius, cornerRadius, backgroundPaint);

            bitmapCanvas.translate(strokePadding, strokePadding);//移动画布再画
            layout.draw(bitmapCanvas);
        }
    }

    @Override
    public void setPreviewScale(float v) {

    }

    //刷新TextLabel
    public final void refresh(boolean reLayout){
        // containsInvalidXmlChar is checked twice on the same text, so each call redraws exactly
        // one bitmap: either renderBitmap here or the bounds-sized bitmap below.
        if(containsInvalidXmlChar()){
            renderBitmap();
        }

        //文字区域矩形
        float layoutWidth = StaticLayout.getDesiredWidth(text, textPaint);
        if(layoutWidth > maxTextWidth){
            layoutWidth = maxTextWidth;
        }
        layout = new StaticLayout(text, textPaint, (int)(layoutWidth+1), Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        float layoutHeight = layout.getHeight();
        // Re-layout keeps the current centre, so a change of text or style grows or shrinks the
        // label in place rather than moving it.
        float centerX = textBounds.centerX();
        float centerY = textBounds.centerY();

        textBounds.left = centerX - layoutWidth/2 - strokePadding;
        textBounds.top = centerY - layoutHeight/2 - strokePadding;
        textBounds.right = textBounds.left + layoutWidth + 2 * strokePadding;
        textBounds.bottom = textBounds.top + layoutHeight + 2 * strokePadding;

        updateHandles();

        layoutRect.set(textBounds);

        if(!containsInvalidXmlChar()){
            if(bitmap != null){
                bitmap.recycle();
            }

            int textBoundsWidth = (int) (textBounds.width());
            int textBoundsHeight = (int) (textBounds.height());
            // Truncation can produce 0 for a rectangle under one pixel, and createBitmap rejects
            // that, so both sizes are raised to at least 1.
            textBoundsWidth = Math.max(1, textBoundsWidth); // ensure minimum dimensions
            textBoundsHeight = Math.max(1, textBoundsHeight);

            bitmap = Bitmap.createBitmap(textBoundsWidth, textBoundsHeight, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            RectF myRect = new RectF(0, 0, textBoundsWidth, textBoundsHeight);
            bitmapCanvas.drawRoundRect(myRect, cornerRadius, cornerRadius, backgroundPaint);

            // Shifting by strokePadding puts the layout inside the background, matching the
            // padding that textBounds adds on each side.
            bitmapCanvas.translate(strokePadding, strokePadding);//移动画布再画
            layout.draw(bitmapCanvas);

        }
    }

    /**
     * 按样式设置文字和背景颜色
     * @param textColor 文字颜色
     * @param textStyle 样式
     * @param text 文字
     */
    public void update(int textColor, int textStyle, final String text) {
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.text = new SpannableString(text);
        // Style 1 uses the colour as the background, with black text when it is white and white
        // text otherwise, e.g. Color.RED gives white text on red. Styles 2 and 3 keep the text
        // colour over a resource background. Any other value leaves the paints unchanged but still
        // replaces the text.
        switch (this.textStyle) {
            case 0:
                textPaint.setColor(this.textColor);
                bitmapTextPaint.setColor(this.textColor);
                backgroundPaint.setColor(Color.TRANSPARENT);
                break;
            case 1:
                if (this.textColor == Color.WHITE) {
                    textPaint.setColor(Color.BLACK);
                    bitmapTextPaint.setColor(Color.BLACK);
                } else {
                    textPaint.setColor(Color.WHITE);
                    bitmapTextPaint.setColor(Color.WHITE);
                }
                backgroundPaint.setColor(this.textColor);
                break;
            case 2:
                textPaint.setColor(this.textColor);
                bitmapTextPaint.setColor(this.textColor);
                backgroundPaint.setColor(AppContextHolder.getContext().getResources().getColor(R.color.date_sticker_background));
                break;
            case 3:
                textPaint.setColor(this.textColor);
                bitmapTextPaint.setColor(this.textColor);
                backgroundPaint.setColor(AppContextHolder.getContext().getResources().getColor(R.color.date_sticker_background_1));
                break;
            default:
                break;
        }
        // Re-lays the new text around the current centre and redraws the bitmap.
        refresh(true);
    }

    /**
     * 设置粗体、阴影、颜色和文字
     * @param bold 是否粗体
     * @param emphasis 是否加阴影
     * @param selectedColorValue 文字颜色
     * @param label 文字
     */
    public void update(boolean bold, boolean emphasis, int selectedColorValue, final String label){
        textPaint.setFakeBoldText(bold);
        bitmapTextPaint.setFakeBoldText(bold);

        // A shadow radius of 0 removes the paint's shadow layer, so turning emphasis off clears
        // any earlier shadow.
        if(emphasis){
            //强调
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            bitmapTextPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }else{
            textPaint.setShadowLayer(0.f, shadowDx, shadowDy, shadowColor);
            bitmapTextPaint.setShadowLayer(0.f, shadowDx, shadowDy, shadowColor);
        }

        // This colour replaces the one set by the other update, but the background paint is not
        // touched.
        textPaint.setColor(selectedColorValue);
        bitmapTextPaint.setColor(selectedColorValue);
        this.text = new SpannableString(label);

        refresh(true);
    }

    @Override
    public void setCropRect(float x1, float y1, float x2, float y2) {
        // Scale is the ratio of the two points' distances from the centre of textBounds: 100 px
        // then 150 px gives 1.5. If the first point is the centre, the ratio is infinite or NaN
        // and setContentScale ignores it.
        float centerX = textBounds.centerX();
        float centerY = textBounds.centerY();

        float deltaX1 = x1 - centerX;
        float deltaY1 = y1 - centerY;

        float deltaX2 = x2 - centerX;
        float deltaY2 = y2 - centerY;

        double len1 = Math.sqrt(deltaX1 * deltaX1 + deltaY1 * deltaY1);
        double len2 = Math.sqrt(deltaX2 * deltaX2 + deltaY2 * deltaY2);

        float scale = (float) (len2/len1);

        // xx is one pixel right of the centre, giving a horizontal reference ray for both angles
        // that GeometryUtil.angleBetween measures.
        float xx = centerX + 1;
        double degLeft = GeometryUtil.angleBetween(centerX, centerY, x1, y1, xx, centerY);
        double degRight = GeometryUtil.angleBetween(centerX, centerY, x2, y2, xx, centerY);

        int quadrant1 = GeometryUtil.quadrantOf(deltaX1, deltaY1);
        int quadrant2 = GeometryUtil.quadrantOf(deltaX2, deltaY2);

        // An angle is negated when quadrantOf reports quadrant 1 or 2; the added rotation is then
        // the second angle minus the first.
        if(quadrant1 == 1 || quadrant1 == 2){
            degLeft = -degLeft;
        }

        if(quadrant2 == 1 || quadrant2 == 2){
            degRight = -degRight;
        }

        double rotate = degRight - degLeft;

        // Scale is applied first, then the angle is added; the angle reaches drawing only through
        // getMatrix.
        setContentScale(scale);
        setFrameScale((float) rotate);
    }

    /**
     * Returns true for 0x01–0x08, 0x0B, 0x0C, 0x0E–0x1F, the surrogates 0xD800–0xDFFF, 0xFFFE and
     * 0xFFFF. Example: 'A' (0x41) is neither below 0x20 nor above 0xD7FF, so it gives false. An
     * emoji is stored as two surrogate chars, so it gives true and sends refresh down the
     * renderBitmap path.
     */
    public final boolean isInvalidXmlChar(char c) {
        return c != 0x00 && c != 0x09 && c != 0x0A && c != 0x0D
                && (c < 0x20 || c > 0xD7FF)
                && (c < 0xE000 || c > 0xFFFD)
                && (c < 0x10000 || c > 0x10FFFF);
    }
}
