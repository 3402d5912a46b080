/*
 * Stand-in for LitePal's base class of stored models (org.litepal), which no registry here serves.
 * The app calls none of its members.
 */
package org.litepal.crud;

public class LitePalSupport {
}
