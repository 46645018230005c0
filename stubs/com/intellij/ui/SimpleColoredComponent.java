// Stand-in for IntelliJ
package com.intellij.ui;

import com.intellij.xml.util.XmlStringUtil;
import javax.swing.JLabel;

public class SimpleColoredComponent extends JLabel {
  private final StringBuilder myText = new StringBuilder();
  private final StringBuilder myHtml = new StringBuilder();
  /**
   * Shown text stays until the next append; IntelliJ's clear empties it at once.
   */
  public void clear() { myText.setLength(0); myHtml.setLength(0); }
  public void append(String fragment) { append(fragment, SimpleTextAttributes.REGULAR_ATTRIBUTES); }
  public void append(String fragment, SimpleTextAttributes attributes) {
    myText.append(fragment);
    myHtml.append("<font color=").append(attributes.color()).append('>').append(XmlStringUtil.escapeString(fragment)).append("</font>");
    setText("<html>" + myHtml + "</html>");
  }
  public String toString() { return myText.toString(); }
}
