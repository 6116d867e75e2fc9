package androidx.annotation;

/** Stand-in for the platform stub annotation {@code @RecentlyNullable} (served by no artifact): a plain marker. */
public @interface RecentlyNullable {
}
