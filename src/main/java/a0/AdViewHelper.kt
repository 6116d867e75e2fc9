package a0

/** Held by NativeAdViewController; nothing is called on it. */
class AdViewHelper
