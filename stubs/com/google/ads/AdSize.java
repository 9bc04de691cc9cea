// Stand-in for the custom-event API's AdSize: the ad module ignores the size that mediation passes.
package com.google.ads;

public class AdSize
{
}
