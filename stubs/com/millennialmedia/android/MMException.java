// Stand-in for Millennial Media's request error.
package com.millennialmedia.android;

public class MMException extends Exception
{
}
