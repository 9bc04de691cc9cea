// Stand-in for Vungle's play settings: only the orientation.
package com.vungle.publisher;

public class AdConfig
{
    Orientation mOrientation;

    public void setOrientation(Orientation orientation)
    {
        mOrientation = orientation;
    }
}
