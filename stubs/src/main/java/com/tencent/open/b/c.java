// Stand-in for the QQ Open SDK's report record (com.tencent.tauth:qqopensdk, not served), not its
// code: one queued report, its fields by name.
package com.tencent.open.b;

import java.util.HashMap;

public class c extends HashMap<String, String> {
}
