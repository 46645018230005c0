// Stand-in for IntelliJ's SimpleColoredComponent
package com.intellij.ui;

import com.intellij.xml.util.XmlStringUtil;

import javax.swing.JLabel;

public class SimpleColoredComponent extends JLabel {
  private final StringBuilder myText = new StringBuilder();
  private final StringBuilder myHtml = new StringBuilder();

  public void clear() {
    myText.setLength(0);
    myHtml.setLength(0);
    setText("");
    setIcon(null);
  }

  public void append(String fragment) { append(fragment, SimpleTextAttributes.REGULAR_ATTRIBUTES); }

  public void append(String fragment, SimpleTextAttributes attributes) {
    myText.append(fragment);
    myHtml.append(String.format("<font color=#%06x>%s</font>", attributes.getFgColor(getForeground()).getRGB() & 0xffffff, XmlStringUtil.escapeString(fragment)));
    setText("<html>" + myHtml + "</html>");
  }

  @Override
  public String toString() { return myText.toString(); }
}
