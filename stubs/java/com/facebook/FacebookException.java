/* Stand-in for the Facebook SDK's FacebookException (com.facebook; its sign-in service can't be had). */
package com.facebook;

public class FacebookException extends RuntimeException {
}
