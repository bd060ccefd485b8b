/* Stand-in for an ad network's SDK, which can't be had here: see PlaceholderAdNetwork. */
package com.mivorio.dev314697.app310575;

final class LeadBoltAdNetwork extends PlaceholderAdNetwork {
}
