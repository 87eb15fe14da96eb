// Stands in for the unserved library com.github.skydoves:expandablelayout (its ExpandableAnimation enum).
package com.skydoves.expandablelayout

/** The animation styles of ExpandableLayout, each mapped to an interpolator by applyInterpolator. */
enum class ExpandableAnimation {
    NORMAL,
    ACCELERATE,
    BOUNCE,
    OVERSHOOT
}
