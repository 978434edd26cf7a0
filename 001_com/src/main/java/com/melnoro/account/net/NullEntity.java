/*
 * Empty serializable type for successful responses that carry no data.
 */
package com.melnoro.account.net;

import java.io.Serializable;

public class NullEntity implements Serializable {
}
