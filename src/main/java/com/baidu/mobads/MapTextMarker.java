package com.baidu.mobads;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

/**
 * 代表一个显示在地图上的文本标注。
 */
public interface MapTextMarker {

	 /**
	 * 设置文本标注显示的位置。
	 * @param position {@link LatLng}对象，标注所在位置的经纬度。
	 */
	public void setPosition(LatLng position);
	
	/**
	 * 返回文本标注显示的位置。
	 * @return {@link LatLng}对象，标注所在位置的经纬度。
	 */
	public LatLng getPosition();

	/**
	 * 设置文本标注显示的内容。
	 * @param text 标注显示的文字。
	 */
	public void setText(String text);

	/**
	 * 返回文本标注显示的内容。
	 * @return 标注显示的文字。
	 */
	public String getText();

	/**
	 * 设置文本标注的zIndex。
	 * @param zIndex 文本标注的zIndex。
	 */
	public void setZIndex(float zIndex);

	/**
	 * 返回文本标注的zIndex。
	 * @return 文本标注的zIndex。
	 */
	public float getZIndex();

	/**
	 * 设置文本标注是否可见。
	 * @param visible 文本标注是否可见。
	 */
	public void setVisible(boolean visible);

	/**
	 * 返回文本标注是否可见。
	 * @return 文本标注是否可见。
	 */
	public boolean isVisible();

	/**
	 * 从地图上删除文本标注。
	 */
	public void remove();

	/**
	 * 设置文本标注的最大行数。
	 * @param maxLines 文本标注的最大行数。
	 */
	public void setMaxLines(int maxLines);

	/**
	 * 返回文本标注的最大行数。
	 * @return 文本标注的最大行数。
	 */
	public int getMaxLines();

	/**
	 * 设置文本标注绘制的最大宽度，其中宽度的单位为像素。
	 * @param maxWidth 文本标注绘制的最大宽度，其中宽度的单位为像素。
	 */
	public void setMaxWidth(int maxWidth);

	/**
	 * 返回文本标注绘制的最大宽度，其中宽度的单位为像素
	 * @return 文本标注绘制的最大宽度，其中宽度的单位为像素。
	 */
	public int getMaxWidth();

	/**
	 * 设置文本标注的字体大小。
	 * @param fontSize 文本标注的字体大小。
	 */
	public void setFontSize(float fontSize);

	/**
	 * 返回文本标注的字体大小。
	 * @return 文本标注的字体大小。
	 */
	public float getFontSize();

	/**
	 * 返回文本标注的填充颜色。
	 * @return 文本标注的填充颜色。
	 */
	public int getFillColor();

	/**
	 * 设置文本标注的填充颜色。
	 * @param fillColor 文本标注的填充颜色。
	 */
	public void setFillColor(int fillColor);

	/**
	 * 设置文本标注的字体
	 * @param typeface 字体
	 */
	public void setTypeface(Typeface typeface);

	/**
	 * 返回文本标注的字体
	 * @return typeface字体.
	 */
	public Typeface getTypeface();

	/**
	 * 返回文本标注背景的边框颜色。
	 * @return 文本标注背景的边框颜色。
	 */
	public int getStrokeColor();

	/**
	 * 设置文本标注的偏移量。
	 * @param x 横向偏移。
	 * @param y 纵向偏移。
	 */
	public void setOffset(int x, int y);

	/**
	 * 返回文本标注的持续时间。
	 * @return 文本标注的持续时间。
	 */
	public int getDuration();

	/**
	 * 设置文本标注实体的相关数据。
	 * @param object 文本标注实体的相关数据。
	 */
	public void setObject(Object object);

	/**
	 * 返回文本标注实体的相关数据。
	 * @return 文本标注中存储的相关数据。
	 */
	public Object getTag();

	/**
	 * 绘制文本标注。
	 */
	public void draw(Canvas canvas);
}
