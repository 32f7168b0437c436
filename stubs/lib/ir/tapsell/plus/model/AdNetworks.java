// Stand-in for the Tapsell Plus ad SDK, which no registry here serves: the ad networks the SDK
// can mediate. This stand-in mediates none, so the enum has no constants.
package ir.tapsell.plus.model;

public enum AdNetworks {
}
