// Stand-in for Millennial Media's common ad type, handed back to a RequestListener.
package com.millennialmedia.android;

public interface MMAd
{
}
