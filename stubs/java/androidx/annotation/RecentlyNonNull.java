package androidx.annotation;

/** Stand-in for the platform stub annotation {@code @RecentlyNonNull} (served by no artifact): a plain marker. */
public @interface RecentlyNonNull {
}
