package com.velvovan.idphotobeautyedition.app.util;

/**
 * The editor's photo filters as 4x5 colour matrices (rows R, G, B, A; the fifth column is an
 * offset in 0..255), for ColorMatrixColorFilter.
 */
public class FilterConstants {
    // 原图
    public static final float[] ORIGINAL = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};
    // 奶昔
    public static final float[] MILKSHAKE = {
            0.9f, 0.1f, 0, 0, 30,
            0.05f, 0.9f, 0.05f, 0, 30,
            0, 0.1f, 0.85f, 0, 30,
            0, 0, 0, 1, 0};
    // 哥特
    public static final float[] GOTHIC = {
            1.9f, -0.3f, -0.2f, 0, -87.5f,
            -0.2f, 1.7f, -0.1f, 0, -87.5f,
            -0.1f, -0.6f, 2.0f, 0, -87.5f,
            0, 0, 0, 1, 0};
    // 淡雅
    public static final float[] ELEGANT = {
            0.6f, 0.3f, 0.1f, 0, 73.3f,
            0.2f, 0.7f, 0.1f, 0, 73.3f,
            0.2f, 0.3f, 0.5f, 0, 73.3f,
            0, 0, 0, 1, 0};
    // 蓝调
    public static final float[] BLUES = {
            2.1f, -1.4f, 0.6f, 0, -71.4f,
            -0.3f, 2.0f, -0.3f, 0, -71.4f,
            -1.1f, -0.2f, 2.6f, 0, -71.4f,
            0, 0, 0, 1, 0};
    // 光晕
    public static final float[] HALO = {
            0.9f, 0, 0, 0, 64.9f,
            0, 0.9f, 0, 0, 64.9f,
            0, 0, 0.9f, 0, 64.9f,
            0, 0, 0, 1, 0};
    // 梦幻
    public static final float[] DREAMY = {
            0.8f, 0.3f, 0.1f, 0, 46.5f,
            0.1f, 0.9f, 0, 0, 46.5f,
            0.1f, 0.3f, 0.7f, 0, 46.5f,
            0, 0, 0, 1, 0};
    // 酒红
    public static final float[] WINE_RED = {
            1.2f, 0, 0, 0, 0,
            0, 0.9f, 0, 0, 0,
            0, 0, 0.8f, 0, 0,
            0, 0, 0, 1, 0};
    // 褐片
    public static final float[] SEPIA = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};
    // 泛黄
    public static final float[] YELLOWED = {
            1, 0, 0, 0, 20,
            0, 1, 0, 0, 15,
            0, 0, 0.7f, 0, 0,
            0, 0, 0, 1, 0};
    // 传统
    public static final float[] TRADITIONAL = {
            1, 0, 0, 0, -10,
            0, 1, 0, 0, -10,
            0, 0, 1, 0, -10,
            0, 0, 0, 1, 0};
    // 锐色
    public static final float[] SHARP = {
            1.5f, -0.3f, -0.1f, 0, -25,
            -0.2f, 1.4f, -0.1f, 0, -25,
            -0.2f, -0.3f, 1.6f, 0, -25,
            0, 0, 0, 1, 0};
    // 清宁
    public static final float[] SERENE = {
            0.9f, 0, 0, 0, 0,
            0, 1.1f, 0, 0, 0,
            0, 0, 0.9f, 0, 0,
            0, 0, 0, 1, 0};
    // 浪漫
    public static final float[] ROMANTIC = {
            1.1f, 0.1f, 0, 0, 25,
            0, 0.9f, 0, 0, 25,
            0, 0, 0.95f, 0, 25,
            0, 0, 0, 1, 0};
}
