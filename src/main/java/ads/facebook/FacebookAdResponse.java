/*
 * ShowZone subtype that the Facebook adapters cast show responses to; it is built with null.
 */
package ads.facebook;

import ads.network.ShowZone;

public final class FacebookAdResponse extends ShowZone
{
	protected FacebookAdResponse()
	{
		super(null);
	}
}
