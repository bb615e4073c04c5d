#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the first commit's R$*.java files.

Those files (src/main/java/**/R$<type>.java, kept out of the build) are the app's merged id
table. Every entry whose resource exists (in src/main/res or in an AAR's res under
target/aar/*/res) gets a <public type= name= id=/> line with the value those files give, so
that aapt numbers it the same. Run from the project root, before aapt.
"""
import glob
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
RES = os.path.join(ROOT, 'src', 'main', 'res')
OUT = os.path.join(RES, 'values', 'public.xml')

# value-file tags and the resource type each declares
TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
        'integer': 'integer', 'drawable': 'drawable', 'fraction': 'fraction', 'plurals': 'plurals',
        'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'attr': 'attr',
        'declare-styleable': 'styleable'}


def r_name(name):
    return name.replace('.', '_').replace('-', '_').replace(':', '_')


def table():
    """(type, R field) -> value, from the R$ files."""
    ids = {}
    for path in glob.glob(os.path.join(ROOT, 'src', 'main', 'java', '**', 'R$*.java'), recursive=True):
        rtype = os.path.basename(path)[2:-5]
        with open(path, encoding='utf-8') as f:
            text = f.read()
        text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
        text = re.sub(r'//[^\n]*', '', text)
        for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;', text):
            ids[(rtype, m.group(1))] = int(m.group(2), 0)
    return ids


def existing(res_dirs):
    """(type, R field) -> resource name, for every resource the res dirs define. Ids count where
    values files declare them (res/values/ids.xml): aapt checks public ids before it reads the
    @+id of layouts."""
    found = {}
    for res in res_dirs:
        for sub in sorted(os.listdir(res)) if os.path.isdir(res) else ():
            d = os.path.join(res, sub)
            if not os.path.isdir(d):
                continue
            rtype = sub.split('-')[0]
            for fn in sorted(os.listdir(d)):
                path = os.path.join(d, fn)
                if rtype == 'values':
                    if not fn.endswith('.xml') or (res == RES and fn == 'public.xml'):
                        continue
                    try:
                        root = ET.parse(path).getroot()
                    except ET.ParseError as e:
                        sys.stderr.write('public_xml: skipping %s: %s\n' % (path, e))
                        continue
                    for el in root:
                        name = el.get('name')
                        if not name:
                            continue
                        t = el.get('type') if el.tag == 'item' else TAGS.get(el.tag)
                        if el.tag == 'id':
                            t = 'id'
                        if t:
                            found.setdefault((t, r_name(name)), name)
                        if el.tag == 'declare-styleable':
                            for a in el.iter('attr'):
                                n = a.get('name', '')
                                if n and not n.startswith('android:'):
                                    found.setdefault(('attr', r_name(n)), n)
                else:
                    name = fn.split('.')[0]
                    found.setdefault((rtype, r_name(name)), name)
    return found


def main():
    res_dirs = [RES] + sorted(glob.glob(os.path.join(ROOT, 'target', 'aar', '*', 'res')))
    have = existing(res_dirs)
    lines = []
    for (rtype, field), value in sorted(table().items(), key=lambda kv: kv[1]):
        name = have.get((rtype, field))
        # aapt (1) always gives type 0x01 to attr ("First type is not attr!" otherwise), so the
        # type that the table numbers 0x01 (anim) keeps its names but takes the type id aapt gives
        if name is not None and (value >> 16) & 0xff != 0x01:
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, value))
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    text = ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<!-- Written by src/build/public_xml.py from the first commit\'s R$*.java files. -->\n'
            '<resources>\n' + ''.join(l + '\n' for l in lines) + '</resources>\n')
    old = None
    if os.path.exists(OUT):
        with open(OUT, encoding='utf-8') as f:
            old = f.read()
    if old != text:
        with open(OUT, 'w', encoding='utf-8') as f:
            f.write(text)
    print('public.xml: %d public ids' % len(lines))


if __name__ == '__main__':
    main()
