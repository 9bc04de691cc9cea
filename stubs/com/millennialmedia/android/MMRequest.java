// Stand-in for Millennial Media's request: it carries nothing the stand-in network reads.
package com.millennialmedia.android;

public class MMRequest
{
}
