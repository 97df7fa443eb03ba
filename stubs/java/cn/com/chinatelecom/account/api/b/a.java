// Stand-in for the China Telecom account SDK's base class (cn.com.chinatelecom.account.api.b.a); its subclass uses none of its members.
package cn.com.chinatelecom.account.api.b;

public class a {
}
