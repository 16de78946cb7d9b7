/*
 * Command-line program that prints a fixed version string to standard output.
 */
package com.zalrenor.alterant;

public class GetVersionCode {
	public static void main(String args[]) {
		System.out.println("3.9.1");
	}
}
