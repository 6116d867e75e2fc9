package com.hjq.shape.styleable;

/** Stand-in for ShapeView's styleable interface (not served): only used as a parameter type. */
public interface IShapeDrawableStyleable {
}
