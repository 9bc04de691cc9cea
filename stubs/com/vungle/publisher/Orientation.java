// Stand-in for Vungle's ad orientation: only the value the ad module sets.
package com.vungle.publisher;

public enum Orientation
{
    /**
     * The real enum also has matchVideo.
     */
    autoRotate
}
